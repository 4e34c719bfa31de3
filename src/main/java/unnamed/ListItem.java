package unnamed;

/**
 * One parameter row of the script editor as typed, before ShellScriptEditor.buildScriptConfig turns
 * it into a PermissionItem: the variable name, its label (the name when blank), the default value,
 * multiline (secret), the options as comma-separated text and the kind of input.
 */
public final class ListItem {
    public final String name;
    public final String label;
    public final String category;
    public final boolean secret;
    public final String paramsCsv;
    public final ParamType type;

    public ListItem(String name, String label, String category, boolean secret, String paramsCsv, ParamType type) {
        this.name = name;
        this.label = label;
        this.category = category;
        this.secret = secret;
        this.paramsCsv = paramsCsv;
        this.type = type;
    }
}
