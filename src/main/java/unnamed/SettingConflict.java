package unnamed;

/** Two settings that work against each other, and what that does. */
public final class SettingConflict {
    public final String description;

    public SettingConflict(String description) {
        this.description = description;
    }
}
