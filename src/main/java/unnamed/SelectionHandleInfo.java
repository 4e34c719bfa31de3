/*
 * Immutable value describing one selection handle: which handle it is, a position packed into a
 * long, an anchor and a visibility flag. equals, hashCode and toString all cover these four
 * fields.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final SelectionHandle handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(SelectionHandle selectionHandle, long j, HandleAnchor handleAnchor, boolean visible) {
        this.handle = selectionHandle;
        this.position = j;
        this.anchor = handleAnchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
        // Handle and anchor are compared by identity, while position goes through
        // TimestampHolder.sameValue rather than ==.
        if (this.handle != selectionHandleInfo.handle || !TimestampHolder.sameValue(this.position, selectionHandleInfo.position) || this.anchor != selectionHandleInfo.anchor) {
            return false;
        }
        boolean z = this.visible;
        boolean z2 = selectionHandleInfo.visible;
        return z == z2;
    }

    @Override
    public final int hashCode() {
        // Folds handle, position, anchor and visible together with multiplier 31, so instances
        // that are equal under equals also hash equally.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + CoreUtils.combineLongHash(this.handle.hashCode() * 31, 31, this.position)) * 31);
    }

    @Override
    public final String toString() {
        SelectionHandle handle = this.handle;
        HandleAnchor anchor = this.anchor;
        StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=");
        sb.append(handle);
        sb.append(", position=");
        // The position is shown through TimestampHolder.format rather than as the raw long.
        sb.append(TimestampHolder.format(this.position));
        sb.append(", anchor=");
        sb.append(anchor);
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append(")");
        return sb.toString();
    }
}
