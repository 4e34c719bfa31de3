package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/** Composables of the assistant's chat screen: the enable prompt, the held-action card and the message input. */
public final class LocationPermissionHelper {
    private LocationPermissionHelper() {
    }

    private static Function3 label(String text) {
        return (scope, composer, changed) -> {
            ViewNodes.text((Composer) composer, text, Modifier.EMPTY);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The assistant is off: a button turns it on, another opens the provider settings. */
    public static void enablePrompt(Modifier modifier, Function0 onEnable, Function0 onOpenSettings, Composer composer, int changed) {
        ViewNodes.column(composer, modifier, (scope, composer2, changed2) -> {
            Composer c = (Composer) composer2;
            ViewNodes.text(c, "The assistant is off.", Modifier.EMPTY.padding(16, 16, 16, 8));
            ViewNodes.button(c, onEnable, Modifier.EMPTY.padding(16, 0, 16, 0), true, label("Turn on the assistant"));
            ViewNodes.button(c, onOpenSettings, Modifier.EMPTY.padding(16, 0, 16, 0), true, label("AI Providers"));
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A held request: its title and detail, with Allow and Deny. */
    public static void pageRequestCard(String title, String detail, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        ViewNodes.card(composer, Modifier.EMPTY.fill(true, false).padding(12, 8, 12, 8), null, (scope, composer2, changed2) -> {
            Composer c = (Composer) composer2;
            ViewNodes.text(c, title, Modifier.EMPTY);
            ViewNodes.text(c, detail, Modifier.EMPTY);
            ViewNodes.row(c, Modifier.EMPTY, (rowScope, composer3, changed3) -> {
                ViewNodes.button((Composer) composer3, onConfirm, Modifier.EMPTY, true, label("Allow"));
                ViewNodes.button((Composer) composer3, onDismiss, Modifier.EMPTY, true, label("Deny"));
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The message input and its Send button; both are off while the input is not enabled. */
    public static void queryInput(String text, boolean enabled, Function1 onChange, Function0 onSubmit, Composer composer, int changed) {
        ViewNodes.row(composer, Modifier.EMPTY.fill(true, false).padding(12, 8, 12, 8), (scope, composer2, changed2) -> {
            Composer c = (Composer) composer2;
            ViewNodes.textField(c, text, onChange, Modifier.EMPTY.weight(1.0f), "Ask the assistant", enabled, false);
            ViewNodes.button(c, onSubmit, Modifier.EMPTY, enabled && !StringsKt.isBlank(text), label("Send"));
            return kotlin.Unit.INSTANCE;
        });
    }
}
