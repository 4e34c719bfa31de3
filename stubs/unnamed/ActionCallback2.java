// Adapter: kotlin.jvm.functions.Function1 under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ActionCallback2 extends Function1 {
}
