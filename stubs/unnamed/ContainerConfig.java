// Stand-in for the config type that ContainerWrapper hands to ContainerBase, named nowhere else.
package unnamed;

public class ContainerConfig {
}
