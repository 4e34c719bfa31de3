// Stand-in: the Compose pointer node whose handler z is called with a position (only its type).
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class xl4 {
    public Function2<Object, Object, Object> z;
}
