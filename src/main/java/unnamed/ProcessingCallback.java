/*
 * Two-argument function that renders one of two composable content helpers with a stored modifier
 * and content lambda, choosing between them by mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProcessingCallback implements Function2 {
    public final Modifier2 owner;
    public final Function2 context;
    public final int mode;

    public ProcessingCallback(Modifier2 modifier2, Function2 composableFunction, int flags, int variant) {
        this.mode = variant;
        this.owner = modifier2;
        this.context = composableFunction;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int k = mode;
        Unit result = Unit.INSTANCE;
        Function2 content = this.context;
        Modifier2 modifier = owner;
        Composer composer = (Composer) o;
        // Mode 0 calls UiHelpers.showContent, and every other mode goes to
        // CardContainers.CardContainer.
        switch (k) {
            case 0:
                // Both branches pass updateChangedFlags(49) as the changed-flags value and return
                // Unit.
                UiHelpers.showContent(modifier, content, composer, CoroutineUtils.updateChangedFlags(49));
                return result;
            default:
                CardContainers.CardContainer(modifier, content, composer, CoroutineUtils.updateChangedFlags(49));
                return result;
        }
    }
}
