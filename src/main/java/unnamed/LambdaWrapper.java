package unnamed;

import kotlin.jvm.functions.Function2;

/** The leading icon of a check row (kind 4): the verdict's icon in the verdict's colour, named by the check's title. */
public final class LambdaWrapper implements Function2 {
    private final zw1 icon;
    private final CheckResult item;
    private final long color;

    public LambdaWrapper(zw1 icon, CheckResult item, long color, int kind) {
        this.icon = icon;
        this.item = item;
        this.color = color;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ViewNodes.icon((Composer) composer, icon, item.title, Modifier.EMPTY, (int) (color >>> 32));
        return kotlin.Unit.INSTANCE;
    }
}
