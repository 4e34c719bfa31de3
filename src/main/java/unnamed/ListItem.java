package unnamed;

/**
 * One parameter row of the script editor as typed, before ShellScriptEditor.buildScriptConfig turns
 * it into a PermissionItem: the variable name, its label (the name when blank), the default value,
 * multiline, the options as comma-separated text and the kind of input.
 */
public final class ListItem {
    public final String name;
    public final String label;
    public final String defaultValue;
    public final boolean multiline;
    public final String paramsCsv;
    public final ParamType type;

    public ListItem(String name, String label, String defaultValue, boolean multiline, String paramsCsv, ParamType type) {
        this.name = name;
        this.label = label;
        this.defaultValue = defaultValue;
        this.multiline = multiline;
        this.paramsCsv = paramsCsv;
        this.type = type;
    }
}
