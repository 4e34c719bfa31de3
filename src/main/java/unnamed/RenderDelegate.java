package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Compose-style callback that forwards the same four stored values to one of two composables,
 * chosen by variant. It ignores the Integer it receives and passes fallbackIcon with its lowest
 * bit set through ll2.r0 as the last argument. It returns Unit.
 */
public final class RenderDelegate implements Function2 {

    // Selects which composable is re-invoked
    public final int variant;

    public final zw1 clearCallback;

    public final String headerLabel;

    public final String headerDesc;

    public final Function0 hasMoreSelector;

    public final int fallbackIcon;

    /**
     * The last argument, previewFallback, fills variant; fallbackIcon is never used to choose the
     * branch.
     */
    public RenderDelegate(zw1 clearCallback, String headerLabel, String headerDesc, Function0 hasMoreSelector, int fallbackIcon, int previewFallback) {
        this.variant = previewFallback;
        this.clearCallback = clearCallback;
        this.headerLabel = headerLabel;
        this.headerDesc = headerDesc;
        this.hasMoreSelector = hasMoreSelector;
        this.fallbackIcon = fallbackIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                sl1 composer = (sl1) obj;
                ((Integer) obj2).getClass();
                // With fallbackIcon 6, for example, ll2.r0 receives 7; a value that is already odd
                // is passed on unchanged.
                int iR0 = ll2.r0(this.fallbackIcon | 1);
                LocationHelper.ShowPermissionLabel(this.clearCallback, this.headerLabel, this.headerDesc, this.hasMoreSelector, composer, iR0);
                break;
            // Any variant other than 0, including negative values, takes this branch.
            default:
                sl1 composer2 = (sl1) obj;
                ((Integer) obj2).getClass();
                int iR02 = ll2.r0(this.fallbackIcon | 1);
                FloatUtils.IconTextRow(this.clearCallback, this.headerLabel, this.headerDesc, this.hasMoreSelector, composer2, iR02);
                break;
        }
        return Unit.INSTANCE;
    }
}
