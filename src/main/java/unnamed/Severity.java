package unnamed;

/** The verdict of the coherence (divergence) check, as the diagnosis screen heads it. */
public enum Severity {
    PASS,
    ADVISORY,
    WARN
}
