// Stand-in for Compose's ComposeUiNode.SetCompositeKeyHash under the name the code uses; the stand-in's views need no key hash.
package unnamed;

public final class HashUpdater implements NodeSetter {
    @Override
    public kotlin.Unit invoke(Object node, Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
