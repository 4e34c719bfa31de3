package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** The app's dialogs. */
public final class InputCallback {
    private InputCallback() {
    }

    /**
     * While show holds, a dialog with the title, the text under it and the content; going back
     * calls onDismiss. The colours, elevation and flags are not shown.
     */
    public static void ConfirmationDialog(boolean show, Object icon, String title, long titleColor, String text, long textColor, long containerColor,
                                          boolean flag, Function0 onDismiss, long color4, long color5, boolean flag2, boolean flag3, tg0 content,
                                          sl1 composer, int changed, int defaults) {
        if (!show) {
            composer.c0(-1027380651);
            composer.q(false);
            return;
        }
        composer.c0(-1027380650);
        ViewNodes.alertDialog(composer, onDismiss, null, null, (Function2) (c, f) -> {
            ViewNodes.text(composer, title, Modifier.EMPTY);
            return kotlin.Unit.INSTANCE;
        }, (Function2) (c, f) -> {
            if (text != null) {
                ViewNodes.text(composer, text, Modifier.EMPTY);
            }
            ((Function2) content).invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        composer.q(false);
    }
}
