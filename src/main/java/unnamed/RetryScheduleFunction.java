/*
 * Two-argument callback that, given a composer as its first argument, runs the confirmation dialog
 * again with every value captured at construction and ignores its second argument. The changed
 * flags gain their lowest bit and go through Coroutines.mergeFlags before the call, while the
 * default flags are passed on as captured.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Calls the confirmation dialog again with the captured arguments.
 */
public final class RetryScheduleFunction implements Function2 {
    public final boolean visible;
    public final UiModifier modifier;
    public final String title;
    public final long titleId;
    public final String text;
    public final long textId;
    public final long containerColor;
    public final boolean accent;
    public final Function0 onConfirm;
    public final long confirmColor;
    public final long cancelColor;
    public final boolean dismissOnBack;
    public final boolean dismissOnClick;
    public final ContentLambda content;
    public final int changedFlags;
    public final int defaultFlags;

    public RetryScheduleFunction(boolean visible, UiModifier modifier, String title, long titleId, String text, long textId, long containerColor, boolean accent, Function0 onConfirm, long confirmColor, long cancelColor, boolean dismissOnBack, boolean dismissOnClick, ContentLambda content, int changedFlags, int defaultFlags) {
        this.visible = visible;
        this.modifier = modifier;
        this.title = title;
        this.titleId = titleId;
        this.text = text;
        this.textId = textId;
        this.containerColor = containerColor;
        this.accent = accent;
        this.onConfirm = onConfirm;
        this.confirmColor = confirmColor;
        this.cancelColor = cancelColor;
        this.dismissOnBack = dismissOnBack;
        this.dismissOnClick = dismissOnClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a UiComposer.
        UiComposer composer = (UiComposer) obj;
        // Bit 0 is set on a local copy, so changedFlags 0x6 becomes 0x7 before merging; the stored
        // field keeps its value, so every invocation starts from the same flags.
        int flags = Coroutines.mergeFlags(this.changedFlags | 1);
        PrivacyKitUiKt.ConfirmationDialog(this.visible, this.modifier, this.title, this.titleId, this.text, this.textId, this.containerColor, this.accent, this.onConfirm, this.confirmColor, this.cancelColor, this.dismissOnBack, this.dismissOnClick, this.content, composer, flags, this.defaultFlags);
        // Returns Unit.INSTANCE whatever the dialog does.
        return Unit.INSTANCE;
    }
}
