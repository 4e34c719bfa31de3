// Stand-in for Compose's Placeable: a measured child.
package unnamed;

public abstract class n83 {
}
