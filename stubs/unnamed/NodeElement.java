// Stand-in for the base class that SingletonKey extends, named only there and in ElementKey (out): the two methods it overrides.
package unnamed;

public abstract class NodeElement {
    public abstract HostViewState create();

    public abstract void update(HostViewState node);
}
