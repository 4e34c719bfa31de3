package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The run panel's HTML output view's reset (kind 6, RunPanelContent): a view taken again keeps
 * what it shows until the next load replaces it, so nothing is done.
 */
final class StaticViewAction implements Function1 {
    StaticViewAction(int kind) {
    }

    @Override
    public Object invoke(Object view) {
        return Unit.INSTANCE;
    }
}
