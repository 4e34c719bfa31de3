/*
 * Value type carrying one reason string; equality, hashing and the printed form Drop(reason=...)
 * all come from that string alone.
 */
package unnamed;

public final class Drop {
    public final String reason;

    public Drop(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Drop)) {
            return false;
        }
        // reason must be non-null here and in hashCode, since both dereference it.
        if (!this.reason.equals(((Drop) other).reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return MiscUtils.concat3("Drop(reason=", this.reason, ")");
    }
}
