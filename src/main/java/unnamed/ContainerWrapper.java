/*
 * Concrete ContainerBase that only forwards its ContainerConfig to the base constructor.
 */
package unnamed;

public final class ContainerWrapper extends ContainerBase {
    public ContainerWrapper(ContainerConfig containerConfig) {
        super(containerConfig);
    }
}
