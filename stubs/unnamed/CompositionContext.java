// Stand-in for Compose's CompositionLocalMap (what currentCompositionLocalMap gives) under the name the code uses.
package unnamed;

import java.util.Map;

public final class CompositionContext implements o73 {
    public final Map<Object, Object> locals;

    CompositionContext(Map<Object, Object> locals) {
        this.locals = locals;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositionContext && ((CompositionContext) other).locals.equals(locals);
    }

    @Override
    public int hashCode() {
        return locals.hashCode();
    }
}
