package unnamed;

import kotlin.jvm.functions.Function3;

/** A heading item of the diagnosis list (kind 10). */
public final class ContentLambda2 implements Function3 {
    private final String heading;

    public ContentLambda2(String heading, int kind) {
        this.heading = heading;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        ViewNodes.text((Composer) composer, heading, Modifier.EMPTY.padding(16.0F, 12.0F, 16.0F, 4.0F));
        return kotlin.Unit.INSTANCE;
    }
}
