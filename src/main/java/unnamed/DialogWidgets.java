package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** The app's dialogs. */
public final class DialogWidgets {
    private DialogWidgets() {
    }

    /** Material's AlertDialog(onDismissRequest, ..., dismissButton, confirmButton, ...) as the stand-in dialog. */
    public static void alertDialog(Function0 onDismiss, Modifier modifier, long containerColor, long iconColor, Object icon,
            long titleColor, Function2 dismissButton, Function2 confirmButton, boolean unused, float tonalElevation, float f1,
            float f2, Object properties, Composer composer, int changed, int defaults) {
        ViewNodes.alertDialog(composer, onDismiss, confirmButton, dismissButton, null, null);
    }

    /**
     * While visible, a dialog with the title, the message (when there is one) and the content (its
     * fields and buttons); going back or touching outside calls onDismiss.
     */
    public static void alertDialog(boolean visible, Object icon, String title, long titleColor, String message, long messageColor,
            long containerColor, boolean dismissOnOutside, kotlin.jvm.functions.Function0 onDismiss, long iconColor, long tonalElevation,
            boolean wide, boolean scrollable, Function2 content, Composer composer, int changed, int defaults) {
        // Its own group, so what follows keeps its place whether the dialog shows or not.
        composer.startReplaceGroup(visible ? 1 : 2);
        if (visible) {
            ViewNodes.alertDialog(composer, onDismiss, content, null, (c, f) -> {
                ViewNodes.text((Composer) c, title, Modifier.EMPTY);
                return Unit.INSTANCE;
            }, message == null ? null : (c, f) -> {
                ViewNodes.text((Composer) c, message, Modifier.EMPTY);
                return Unit.INSTANCE;
            });
        }
        composer.endReplaceGroup();
    }

    /**
     * A dialog editing a pair of numbers (low and high): each field shows its number as typed, a
     * typed number goes to onChange with the other one; Reset, Cancel (onDismiss) and OK (onConfirm).
     */
    public static void numberPairEditor(Double low, Double high, Function0 onDismiss, Function0 onReset,
            Function2 onChange, Function0 onConfirm, Composer composer, int changed) {
        Function2 fields = (c, f) -> {
            Composer inner = (Composer) c;
            String[] typed = inner.remember(() -> new String[2]);
            ViewNodes.textField(inner, shown(low, typed[0]), text -> {
                typed[0] = (String) text;
                onChange.invoke(parse((String) text), high);
                return Unit.INSTANCE;
            }, null, "Low", true, true);
            ViewNodes.textField(inner, shown(high, typed[1]), text -> {
                typed[1] = (String) text;
                onChange.invoke(low, parse((String) text));
                return Unit.INSTANCE;
            }, null, "High", true, true);
            AppIdMatcher.h("Reset", onReset, null, true, 0.0F, 0.0F, 0.0F, null, null, null, inner, 0, 2040);
            return Unit.INSTANCE;
        };
        Function2 confirm = (c, f) -> {
            AppIdMatcher.h("OK", onConfirm, null, true, 0.0F, 0.0F, 0.0F, null, null, null, (Composer) c, 0, 2040);
            return Unit.INSTANCE;
        };
        Function2 dismiss = (c, f) -> {
            AppIdMatcher.h("Cancel", onDismiss, null, true, 0.0F, 0.0F, 0.0F, null, null, null, (Composer) c, 0, 2040);
            return Unit.INSTANCE;
        };
        ViewNodes.alertDialog(composer, onDismiss, confirm, dismiss, null, fields);
    }

    /** The text typed while it still reads as the number (as "1." or a lone "-" do), else the number. */
    private static String shown(Double value, String typed) {
        if (typed != null && java.util.Objects.equals(parse(typed), value)) {
            return typed;
        }
        return value == null ? "" : String.valueOf(value);
    }

    private static Double parse(String text) {
        try {
            return Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
