// Stand-in for Compose's semantics modifier element (the properties block and mergeDescendants) under the name the code uses: the stand-in's views take no semantics, so it adds nothing to the chain.
package unnamed;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

public final class ActionWrapper extends Modifier {
    public final Function1 properties;
    public final boolean mergeDescendants;

    public ActionWrapper(Function1 properties, boolean mergeDescendants) {
        super(Collections.emptyList());
        this.properties = properties;
        this.mergeDescendants = mergeDescendants;
    }
}
