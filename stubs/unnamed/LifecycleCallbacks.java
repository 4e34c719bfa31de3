// Stand-in for Compose's DelegatableNode (the base of the modifier-node interfaces, such as the key-input node KeyEventHandler copies) under the name the code uses; the code calls none of its members.
package unnamed;

public interface LifecycleCallbacks {
}
