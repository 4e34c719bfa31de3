/*
 * A composable lambda with two behaviors, chosen by which constructor ran. Kind 0 decorates a
 * modifier with a callback built from the current selection handle color. Kind 1 renders a
 * generate-button label from a boolean state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposeLambda2 implements ComposableContent {
    public final int kind;
    /**
     * Kind 0 passes it to HandleColorCallback, and kind 1 uses it to drop the "(Pro)" suffix.
     */
    public final boolean plainLabel;
    public final Object state;

    public ComposeLambda2(MutableValue mutableValue, boolean z) {
        this.kind = 1;
        this.plainLabel = z;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = false;
        switch (kind) {
            case 0:
                UiModifier modifier = (UiModifier) obj;
                UiComposer composer = (UiComposer) obj2;
                ((Number) obj3).intValue();
                composer.startGroup(-196777734);
                long selectionHandleColor = ((HandleColors) composer.consume(SelectionColorsKt.localSelectionColors)).handleColor;
                boolean colorChanged = composer.changedLong(selectionHandleColor);
                HandleTarget target = (HandleTarget) state;
                boolean changed = colorChanged | composer.changedObject(target) | composer.changedBoolean(plainLabel);
                Object remembered = composer.rememberedValue();
                // The callback is rebuilt only when the handle color, target or boolean has
                // changed, or when the slot is still empty on first composition. Otherwise the
                // stored instance is reused, so the modifier stays stable.
                if (changed || remembered == Composer.EMPTY) {
                    remembered = new HandleColorCallback(selectionHandleColor, target, plainLabel);
                    composer.updateRememberedValue(remembered);
                }
                UiModifier result = ClickableModifier.withCallback(modifier, (Function1) remembered);
                composer.endGroup(false);
                return result;
            default:
                UiComposer composer2 = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                // With flags 16 the second argument is false, and with 17 or 0 it is true.
                if (composer2.shouldRender(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    // A true state shows the in-progress text and overrides the boolean field.
                    // When the state is false, a true plainLabel gives "Generate" and a false one
                    // gives "Generate (Pro)".
                    String str = ((Boolean) ((MutableValue) state).getValue()).booleanValue() ? "Generating…" : plainLabel ? "Generate" : "Generate (Pro)";
                    TextUi.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipGroup();
                }
                return Unit.INSTANCE;
        }
    }

    public ComposeLambda2(HandleTarget target, final boolean z) {
        this.kind = 0;
        this.state = target;
        this.plainLabel = z;
    }
}
