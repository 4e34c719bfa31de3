package unnamed;

/** The features a Pro gate guards, with the name the locked card shows for each. */
public enum FeatureKind {
    CUSTOM_VALUES("Custom values"),
    AI_FEATURES("AI features");

    public final String title;

    FeatureKind(String title) {
        this.title = title;
    }
}
