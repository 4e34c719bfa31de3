// Stand-in for Compose's ComposeUiNode.SetCompositeKeyHash under the name the code uses; the stand-in's views need no key hash.
package unnamed;

public final class HashUpdater {
}
