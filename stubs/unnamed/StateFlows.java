// Stand-in for Compose's StateFlow.collectAsState() under the name the code uses: a state holding the flow's latest value.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class StateFlows {
    private StateFlows() {
    }

    @SuppressWarnings("unchecked")
    public static ObservedState collectState(StateFlow flow, Composer composer) {
        return (ObservedState) Coroutines.collectAsState(flow, flow.getValue(), null, composer, 0, 0);
    }
}
