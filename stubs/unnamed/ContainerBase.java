// Stand-in for the base class that ContainerWrapper extends, named nowhere else: only the constructor it calls.
package unnamed;

public class ContainerBase {
    public ContainerBase(ContainerConfig config) {
    }
}
