// Stand-in for the node that StateKeyHolder makes, named nowhere else: the field it writes.
package unnamed;

public class KeyedState extends HostViewState {
    public ActionCallback2 action;
}
