// Stand-in for the node that SingletonKey makes as DefaultNode(0, 15, null), named nowhere else: only the constructor it calls.
package unnamed;

public class DefaultNode extends HostViewState {
    public DefaultNode(int first, int second, Object third) {
    }
}
