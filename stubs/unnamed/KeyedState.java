// Stand-in for the node that StateKeyHolder makes, named nowhere else: the field it writes.
package unnamed;

import kotlin.jvm.functions.Function1;

public class KeyedState extends HostViewState {
    public Function1 action;
}
