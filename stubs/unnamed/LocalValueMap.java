// Stand-in for Compose's PersistentCompositionLocalMap under the name the code uses: the locals in force.
package unnamed;

import java.util.Map;

public final class LocalValueMap {
    public final Map<Object, Object> values;

    public LocalValueMap(Map<Object, Object> values) {
        this.values = values;
    }
}
