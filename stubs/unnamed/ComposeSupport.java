// Stand-in for Material's TextField and Compose's updateChangedFlags under the names the code uses.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static int changedFlags(int flags) {
        return flags;
    }

    @SuppressWarnings("unchecked")
    public static void textField(String value, Function1 onValueChange, Modifier modifier, long textColor, Object textStyle,
            float fontScale, String label, boolean readOnly, boolean isError, Object placeholder, Object leadingIcon,
            Object trailingIcon, Object supportingText, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object keyboardOptions, Object colors, Composer composer, int changed, int changed1,
            int defaults) {
        Coroutines.d(value, v -> onValueChange.invoke(v), modifier, textColor, textStyle, fontScale, label, readOnly, isError,
                placeholder, leadingIcon, trailingIcon, supportingText, singleLine, maxLines, minLines, visualTransformation,
                keyboardOptions, colors, composer, changed, changed1, defaults);
    }
}
