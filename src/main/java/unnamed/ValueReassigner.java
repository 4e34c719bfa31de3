package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

/** The trailing action of a check row (kind 19): a button that hands the check's key to onOpenItem. */
public final class ValueReassigner implements Function2 {
    private final CheckResult item;
    private final Function1 onOpenItem;

    public ValueReassigner(int kind, CheckResult item, Function1 onOpenItem) {
        this.item = item;
        this.onOpenItem = onOpenItem;
    }

    @Override
    public Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        ViewNodes.button(composer, () -> onOpenItem.invoke(item.key), Modifier.EMPTY, true, (Function3) (row, c, f) -> {
            ViewNodes.icon(composer, IconVector.named("AutoMirrored.Filled.KeyboardArrowRight"), item.title, Modifier.EMPTY);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
