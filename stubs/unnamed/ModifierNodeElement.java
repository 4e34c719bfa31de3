// Stand-in for the base class that StateKeyHolder extends, named only there and in files still out of the build: the two methods it overrides.
package unnamed;

public abstract class ModifierNodeElement {
    public abstract HostViewState createState();

    public abstract void updateState(HostViewState state);
}
