package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A dialog asking for one line of text. */
public final class TextPromptContent {
    private TextPromptContent() {
    }

    /**
     * Shows text in a field (typing goes to onTextChange); OK hands the text to onSubmit and then
     * to onResult, Cancel calls onCancel, and going back calls onDismiss.
     */
    public static void show(String text, Function0 onDismiss, Function1 onTextChange, Function1 onSubmit,
            Function0 onCancel, Function1 onResult, Composer composer, int changed) {
        Function2 field = (c, f) -> {
            ViewNodes.textField((Composer) c, text, value -> onTextChange.invoke(value), null, null, true, true);
            return Unit.INSTANCE;
        };
        Function2 confirm = (c, f) -> {
            Function0 ok = () -> {
                onSubmit.invoke(text);
                onResult.invoke(text);
                return Unit.INSTANCE;
            };
            AppIdMatcher.h("OK", ok, null, true, 0.0F, 0.0F, 0.0F, null, null, null, (Composer) c, 0, 2040);
            return Unit.INSTANCE;
        };
        Function2 dismiss = (c, f) -> {
            AppIdMatcher.h("Cancel", onCancel, null, true, 0.0F, 0.0F, 0.0F, null, null, null, (Composer) c, 0, 2040);
            return Unit.INSTANCE;
        };
        ViewNodes.alertDialog(composer, onDismiss, confirm, dismiss, null, field);
    }
}
