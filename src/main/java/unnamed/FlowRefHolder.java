/*
 * A modifier element that holds an Owner. Its hash code follows the owner's node, but equals is
 * true only for the same instance, so two separate holders are never equal.
 */
package unnamed;

public final class FlowRefHolder extends ModifierNodeElement {
    public final Owner source;

    public FlowRefHolder(final Owner source) {
        super();
        this.source = source;
    }

    @Override
    public final boolean equals(final Object o) {
        // Identity equality, so a new holder never matches an earlier one, even for the same node.
        return o == this;
    }

    @Override
    public final ModifierNode getKey() {
        return this.source.node;
    }

    @Override
    public final void setKey(final ModifierNode modifierNode) {
        // Only checks the node's type; there is nothing to update.
        final FlowRefNode flowRefNode = (FlowRefNode) modifierNode;
    }

    @Override
    public final int hashCode() {
        return this.source.node.hashCode();
    }
}
