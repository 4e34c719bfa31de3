// Stand-in for the node setter that applies a Function1 to the node being set up (Compose's Updater.init/set lambda).
package unnamed;

public final class v30 implements al1 {
    private final mk1 block;

    public v30(mk1 block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return block.invoke(node);
    }
}
