package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * One input a script asks for before it runs, passed to it as the variable named key. Every
 * parameter is made as a PermissionItem, the other name of this class.
 */
public class ScriptParam {
    public final String key;
    public final String label;
    public final String defaultValue;
    public final boolean multiline;
    /** The choices of a SELECT parameter. */
    public final List options;
    public final ParamType type;
    public final String placeholder;
    public final String hint;

    public ScriptParam(String key, String label, String defaultValue, boolean multiline, List options,
            ParamType type, String placeholder, String hint) {
        this.key = key;
        this.label = label;
        this.defaultValue = defaultValue;
        this.multiline = multiline;
        this.options = options;
        this.type = type;
        this.placeholder = placeholder;
        this.hint = hint;
    }

    /** The label the panel shows: the label, else the key where the label is blank. */
    public String displayName() {
        return label == null || label.trim().isEmpty() ? key : label;
    }

    private Object[] fields() {
        return new Object[] {key, label, defaultValue, multiline, options, type, placeholder, hint};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScriptParam && Arrays.equals(fields(), ((ScriptParam) o).fields());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }
}
