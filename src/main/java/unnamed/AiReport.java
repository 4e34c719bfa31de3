package unnamed;

/** The AI's diagnosis of the coherence report: the suggested cause and fix, as the provider wrote it. */
public final class AiReport {
    public final String text;

    public AiReport(String text) {
        this.text = text;
    }
}
