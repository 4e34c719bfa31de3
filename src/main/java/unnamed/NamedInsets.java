/*
 * Tracks one inset type, identified by a bit index, as observable state. updateFrom copies insets
 * and visibility from a snapshot into two StateHolders, and the intrinsic-size methods and
 * toString read the current insets back. Equality and hash use only index, so two objects with the
 * same index but different labels are equal.
 */
package unnamed;

public final class NamedInsets implements IntrinsicSizeProvider {
    /**
     * Bit flag for the inset type; tested against the update mask and passed to the snapshot's
     * getInsets and isVisible.
     */
    public final int index;
    public final String label;
    public final StateHolder insetsState;
    public final StateHolder visibleState;

    public NamedInsets(int i, String str) {
        this.index = i;
        this.label = str;
        // Starts at InsetValues.EMPTY and visible until the first matching updateFrom.
        this.insetsState = Coroutines.newState(InsetValues.EMPTY);
        this.visibleState = Coroutines.newState(Boolean.TRUE);
    }

    @Override
    public final int minIntrinsicWidth(MeasureDensity density) {
        return getInsets().bottom;
    }

    @Override
    public final int maxIntrinsicWidth(MeasureDensity density) {
        return getInsets().top;
    }

    @Override
    public final int minIntrinsicHeight(MeasureDensity density, LayoutDirectionInfo direction) {
        return getInsets().right;
    }

    @Override
    public final int maxIntrinsicHeight(MeasureDensity density, LayoutDirectionInfo direction) {
        return getInsets().left;
    }

    public final InsetValues getInsets() {
        return (InsetValues) this.insetsState.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NamedInsets && this.index == ((NamedInsets) other).index;
    }

    public final void setVisibleState(boolean z) {
        this.visibleState.setValue(Boolean.valueOf(z));
    }

    public final void updateFrom(InsetsSnapshot windowInsets, int i) {
        // Example: with index 2, mask 3 updates (3 & 2 = 2), mask 4 returns early (4 & 2 = 0), and
        // mask 0 updates.
        int i2 = this.index;
        // A zero mask updates every type; otherwise only masks containing this type apply
        if (i != 0 && (i & i2) == 0) {
            return;
        }
        InsetValues insets = windowInsets.impl.getInsets(i2);
        this.insetsState.setValue(insets);
        setVisibleState(windowInsets.impl.isVisible(i2));
    }

    @Override
    public final int hashCode() {
        return this.index;
    }

    @Override
    public final String toString() {
        // Produces label(left, top, right, bottom), e.g. "ime(0, 0, 0, 320)".
        StringBuilder sb = new StringBuilder();
        sb.append(this.label);
        sb.append('(');
        sb.append(getInsets().left);
        sb.append(", ");
        sb.append(getInsets().top);
        sb.append(", ");
        sb.append(getInsets().right);
        sb.append(", ");
        return MiscUtils.appendIntChar(sb, getInsets().bottom, ')');
    }
}
