// Stand-in for Compose's CompositionLocalMap under the second name the code uses.
package unnamed;

import java.util.Map;

public final class LocalValues {
    public final Map<Object, Object> locals;

    LocalValues(Map<Object, Object> locals) {
        this.locals = locals;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalValues && ((LocalValues) other).locals.equals(locals);
    }

    @Override
    public int hashCode() {
        return locals.hashCode();
    }
}
