package unnamed;

import kotlin.jvm.functions.Function1;

/** Parts of the location picker: the pin icon, built once, and the place search field. */
public final class LocationUi {
    /** The "Filled.PinDrop" icon, null until the picker first builds it. */
    public static VectorImage pinDrop;

    private LocationUi() {
    }

    /** Material's TextField with a placeholder; the style arguments are not kept by the stand-in. */
    public static void searchField(String value, Function1 onValueChange, Modifier modifier, long color, Object textStyle, float elevation,
                                   String placeholder, boolean readOnly, boolean isError, Object leadingIcon, Object trailingIcon,
                                   Object prefix, Object suffix, boolean singleLine, int maxLines, int minLines, Object keyboardOptions,
                                   Object keyboardActions, Object colors, Composer composer, int changed, int changed1, int defaults) {
        ViewNodes.textField(composer, value, onValueChange, modifier, placeholder, !readOnly, singleLine);
    }
}
