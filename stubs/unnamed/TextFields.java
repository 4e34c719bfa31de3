// Stand-in for Material's OutlinedTextField under the name the code uses: the label as the hint.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextFields {
    private TextFields() {
    }

    public static void outlinedField(String value, Function1 onValueChange, Modifier modifier, long a, Object textStyle, float b,
            String label, boolean readOnly, boolean isError, Object placeholder, KeyboardConfig keyboard, Object actions,
            Object visualTransformation, boolean singleLine, int maxLines, int minLines, Object leadingIcon, Object trailingIcon,
            Object colors, Composer composer, int changed, int changed1, int defaults) {
        ViewNodes.textField(composer, value == null ? "" : value, onValueChange, modifier == null ? Modifier.EMPTY : modifier,
                label, true, singleLine);
    }
}
