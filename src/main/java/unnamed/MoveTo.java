/*
 * Immutable point command holding x and y floats, passing 3 to FlagsBase, with value equality and
 * a printed form such as MoveTo(x=1.0, y=2.0).
 */
package unnamed;

public final class MoveTo extends FlagsBase {
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveTo)) {
            return false;
        }
        MoveTo moveTo = (MoveTo) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode, so equal objects hash alike.
        if (Float.compare(this.x, moveTo.x) == 0 && Float.compare(this.y, moveTo.y) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MoveTo(x=");
        sb.append(this.x);
        sb.append(", y=");
        return MiscUtils.appendFloatChar(sb, this.y, ')');
    }
}
