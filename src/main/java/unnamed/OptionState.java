package unnamed;

/**
 * An option the assistant may change: its key and what it does, the value that needs the user's
 * consent (null when none does), and the question that asks for it (null for the generic one).
 * RowMapper names it ItemState, a name the launchable-app list already uses.
 */
public final class OptionState {
    public final String key;
    public final String description;
    public final Boolean riskyValue;
    public final String confirmText;

    public OptionState(String key, String description, Boolean riskyValue, String confirmText) {
        this.key = key;
        this.description = description;
        this.riskyValue = riskyValue;
        this.confirmText = confirmText;
    }
}
