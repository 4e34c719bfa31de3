/*
 * A modifier element for a graphics-layer shadow with elevation fixed at 3.0, a shape, a clip flag
 * and ambient and spot colours. Both createNode and updateNode wrap the element in a fresh
 * ShadowProvider; on update the new provider is also pushed to the node's coordinator when the
 * node is attached.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowElement extends ModifierNodeElement {
    public final Shape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowElement(Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShadowElement)) return false;

        ShadowElement that = (ShadowElement) other;
        if (!Dp.sameValue(3.0f, 3.0f)) return false;
        // Shapes are compared with Intrinsics.areEqual, which accepts null on either side, and
        // colours with ColorValue.sameColor.
        if (!Intrinsics.areEqual(this.shape, that.shape)) return false;
        if (this.clip != that.clip) return false;
        if (!ColorValue.sameColor(this.ambientColor, that.ambientColor)) return false;
        return ColorValue.sameColor(this.spotColor, that.spotColor);
    }

    @Override
    public ModifierNode createNode() {
        return new ShadowNode(new ShadowProvider(26, this));
    }

    @Override
    public void updateNode(ModifierNode modifierNode) {
        ShadowNode node = (ShadowNode) modifierNode;
        ShadowProvider provider = new ShadowProvider(26, this);
        // The node keeps the new provider whether or not it is attached, so an unattached node
        // still holds the latest values.
        node.provider = provider;

        // Only an attached node has a coordinator to update; the wrapped coordinator may still be
        // null, in which case nothing more happens.
        if (node.owner.isAttached) {
            NodeCoordinator coordinator = LocationPermissionHelper.requireCoordinator(node, 2).wrapped;
            if (coordinator != null) {
                coordinator.updateLayerBlock(provider, true);
            }
        }
    }

    @Override
    public int hashCode() {
        // Elevation, shape and clip are folded first with factor 31, then ambientColor;
        // spotColor's hash is added last without a multiply.
        int hash = Float.hashCode(3.0f) * 31;
        hash = CoreUtils.combineBooleanHash(
                (this.shape.hashCode() + hash) * 31, this.clip, 31);

        int seed = ColorValue.hashSeed;
        hash = CoreUtils.combineLongHash(hash, 31, this.ambientColor);
        return Long.hashCode(this.spotColor) + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ShadowGraphicsLayerElement(elevation=")
                .append(Dp.format(3.0f)).append(", shape=").append(this.shape)
                .append(", clip=").append(this.clip)
                .append(", ambientColor=").append(ColorValue.colorString(this.ambientColor))
                .append(", spotColor=").append(ColorValue.colorString(this.spotColor))
                .append(")");

        return builder.toString();
    }
}
