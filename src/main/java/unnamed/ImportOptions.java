package unnamed;

/** What an import of an app's settings takes over; the import screen only hands it on. */
public class ImportOptions {
}
