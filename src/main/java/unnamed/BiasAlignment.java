package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * The offset is (1 + bias) * (space - size) / 2. Bias -1 gives the start or top, 0 the centre and
 * 1 the end or bottom.
 */
public final class BiasAlignment implements hb {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    // Returns the offset packed as x in the high and y in the low 32 bits.
    @Override
    public final long a(long size, long space, LayoutDirection layoutDirection) {
        // Half the free height comes from the low 32 bits. With a space height of 100 and content
        // height 40, this gives 30. Bias 0 then yields 30 and bias 1 yields 60.
        float f = ((float) (((int) (space & 4294967295L)) - ((int) (size & 4294967295L)))) / 2.0f;
        // In RTL the horizontal bias is negated, so -1 still means the start side.
        float f2 = 1.0f + (layoutDirection == LayoutDirection.Ltr ? this.horizontalBias : this.horizontalBias * -1.0f);
        float f3 = f2 * (((float) (((int) (space >> 32)) - ((int) (size >> 32)))) / 2.0f);
        float f4 = (1.0f + this.verticalBias) * f;
        int round = Math.round(f3);
        // y is masked to 32 bits so that a negative value cannot sign-extend into x. Oversized
        // content gives a negative offset.
        return (((long) Math.round(f4)) & 4294967295L) | (((long) round) << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        if (Float.compare(this.horizontalBias, biasAlignment.horizontalBias) != 0) {
            return false;
        }
        if (Float.compare(this.verticalBias, biasAlignment.verticalBias) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return t33.o(new StringBuilder("BiasAlignment(horizontalBias=").append(this.horizontalBias).append(", verticalBias="), this.verticalBias, ')');
    }
}
