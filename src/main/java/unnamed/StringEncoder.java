package unnamed;

/** The redaction of sensitive data (SensitiveDataRedactor.redact) under the name the assistant's tools use. */
public abstract class StringEncoder extends SensitiveDataRedactor {
}
