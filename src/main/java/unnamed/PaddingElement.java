/*
 * A layout modifier element for padding that stores four side values and an RTL flag, creating a
 * PaddingNode with them once and copying them into that node on later updates. equals and hashCode
 * cover all five values, so elements with the same padding compare equal.
 */
package unnamed;

final class PaddingElement extends ModifierNodeElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final boolean rtlAware;

    public PaddingElement(float start, float top, float end,
                          float bottom, boolean rtlAware) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.rtlAware = rtlAware;
    }

    // Bits of the mask mark the sides left unspecified (NaN)
    public PaddingElement(float start, float top, float end, float bottom,
            int mask) {
        // Example: mask 5 (bits 1 and 4) turns start and end into NaN and keeps top and bottom;
        // this constructor always sets rtlAware to true.
        this((mask & 1) != 0 ? Float.NaN : start, (mask & 2) != 0 ? Float.NaN : top,
               (mask & 4) != 0 ? Float.NaN : end, (mask & 8) != 0 ? Float.NaN : bottom,
                true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof PaddingElement) {
            PaddingElement otherElement = (PaddingElement) other;
            // Sides are compared with Dp.sameValue rather than ==, and rtlAware must match too.
            if (Dp.sameValue((float) this.start, (float) otherElement.start)
                    && Dp.sameValue((float) this.top,
                    (float) otherElement.top)
                    && Dp.sameValue((float) this.end,
                    (float) otherElement.end)
                    && Dp.sameValue((float) this.bottom,
                    (float) otherElement.bottom)
                    && this.rtlAware == otherElement.rtlAware) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ModifierNode createNode() {
        PaddingNode node = new PaddingNode();
        node.start = this.start;
        node.top = this.top;
        node.end = this.end;
        node.bottom = this.bottom;
        node.rtlAware = this.rtlAware;
        return node;
    }

    @Override
    public void updateNode(ModifierNode modifierNode) {
        // The node given here is rewritten in place rather than replaced; it must be a
        // PaddingNode, or the cast throws.
        PaddingNode node = (PaddingNode) modifierNode;
        node.start = this.start;
        node.top = this.top;
        node.end = this.end;
        node.bottom = this.bottom;
        node.rtlAware = this.rtlAware;
    }


    @Override
    public int hashCode() {
        // The hash folds start, top, end and bottom in order with factor 31, then adds the
        // rtlAware hash.
        int hash = Float.hashCode(this.start);
        hash = CoreUtils.combineFloatHash(this.top, hash * 31, 31);
        hash = CoreUtils.combineFloatHash(this.end, hash, 31);
        int result = CoreUtils.combineFloatHash(this.bottom, hash, 31);
        return result + Boolean.hashCode(this.rtlAware);
    }
}
