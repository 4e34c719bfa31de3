// Stand-in for the node setter that applies a Function1 to the node being set up (Compose's Updater.init/set lambda).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class v30 implements Function2 {
    private final Function1 block;

    public v30(Function1 block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return block.invoke(node);
    }
}
