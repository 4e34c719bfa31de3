// Stand-in for LazyColumn's restart lambda: composes MiscUtilsKt.StyledComposable again with the arguments it was called with.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class w72 implements Function2 {
    private final Modifier modifier;
    private final v92 listState;
    private final z43 padding;
    private final boolean reversed;
    private final ov alignment;
    private final v00 arrangement;
    private final fd1 fling;
    private final boolean scrollEnabled;
    private final m43 overscroll;
    private final Function1 content;
    private final int changed;
    private final int defaults;

    public w72(Modifier modifier, v92 listState, z43 padding, boolean reversed, ov alignment, v00 arrangement, fd1 fling,
               boolean scrollEnabled, m43 overscroll, Function1 content, int changed, int defaults) {
        this.modifier = modifier;
        this.listState = listState;
        this.padding = padding;
        this.reversed = reversed;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.fling = fling;
        this.scrollEnabled = scrollEnabled;
        this.overscroll = overscroll;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        MiscUtilsKt.StyledComposable(changed | 1, defaults, alignment, arrangement, fling, content, (sl1) composer, listState, modifier,
                overscroll, padding, reversed, scrollEnabled);
        return kotlin.Unit.INSTANCE;
    }
}
