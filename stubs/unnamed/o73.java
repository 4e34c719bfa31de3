// Stand-in for Compose's PersistentCompositionLocalMap under the name the code uses: the locals in force.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class o73 extends HashMap<Object, Object> {
    public o73(Map<Object, Object> locals) {
        super(locals);
    }
}
