package unnamed;

/** An app whose settings a screen works on; the import screen only hands it on. */
public class AppInfo {
}
