package unnamed;

import org.json.JSONObject;

public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * The identity of a custom hook rule: the scope it applies in, the target it hooks and the key it
     * changes. Two rules with the same identity are one rule (an import replaces the existing one).
     */
    public static String buildHookKey(JSONObject hook) {
        return hook.optString("scope") + '|' + hook.optString("target") + '|' + hook.optString("key");
    }
}
