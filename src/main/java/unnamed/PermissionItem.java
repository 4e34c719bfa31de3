package unnamed;

import java.util.List;

/** A script parameter (see ScriptParam) under the name its makers use. */
public final class PermissionItem extends ScriptParam {
    public PermissionItem(String key, String label, String defaultValue, boolean multiline, List options,
            ParamType type, String placeholder, String hint) {
        super(key, label, defaultValue, multiline, options, type, placeholder, hint);
    }
}
