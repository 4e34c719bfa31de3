/*
 * Two output formats, shell and HTML, with an entries list built from values().
 */
package unnamed;

public enum OutputFormat {
    SHELL,
    HTML
    ;
    private static final PlatformEntries $ENTRIES = new EnumEntriesList(OutputFormat.values());
}
