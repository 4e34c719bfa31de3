package unnamed;

/** Something the app needs to work: its name, what it is for, and whether it is required. */
public final class RequirementEntry {
    public final String name;
    public final String detail;
    public final boolean required;

    public RequirementEntry(String name, String detail, boolean required) {
        this.name = name;
        this.detail = detail;
        this.required = required;
    }
}
