package unnamed;

/** One module log line for a report: its level, where it came from, and the message (redacted when shown). */
public final class ReportLine {
    public final String level;
    public final String source;
    public final String message;

    public ReportLine(String level, String source, String message) {
        this.level = level;
        this.source = source;
        this.message = message;
    }
}
