/*
 * Immutable value holder for a chip's title, item list, icon count, two optional colors,
 * elevation, corner radius, stroke width, grid size and four paddings. All fields are final and
 * set only by the constructor, so an instance's equality and hash never change after it is built.
 * equals and hashCode both cover all fourteen fields, so two separately built chips with the same
 * content compare equal and share a hash.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChipStyle extends ChipBase {
    /**
     * Must be non-null: equals and hashCode call methods on it directly.
     */
    public final String title;
    public final List items;
    public final int iconCount;
    /**
     * May be null, as may contentColor: equals compares both with the null-safe
     * Intrinsics.areEqual, and hashCode counts null as 0.
     */
    public final FlingUpdater containerColor;
    public final float elevation;
    public final FlingUpdater contentColor;
    public final float radius;
    public final float strokeWidth;
    public final int columns;
    public final int rows;
    public final float topPadding;
    public final float bottomPadding;
    public final float startPadding;
    public final float endPadding;

    public ChipStyle(String title, List items, int iconCount, FlingUpdater containerColor, float elevation, FlingUpdater contentColor, float radius, float strokeWidth, int columns, int rows, float topPadding, float bottomPadding, float startPadding, float endPadding) {
        this.title = title;
        this.items = items;
        this.iconCount = iconCount;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.contentColor = contentColor;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.columns = columns;
        this.rows = rows;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    /**
     * Requires exactly the same class, so a subclass instance is never equal. Float fields use !=,
     * so a NaN in any of them makes two copies unequal, while 0.0f and -0.0f compare equal. The
     * item list is compared last, only after every scalar field matches.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ChipStyle.class == other.getClass()) {
            ChipStyle that = (ChipStyle) other;
            if (!this.title.equals(that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.containerColor, that.containerColor)) {
                return false;
            } else if (this.elevation != that.elevation) {
                return false;
            } else if (!Intrinsics.areEqual(this.contentColor, that.contentColor)) {
                return false;
            } else if (this.radius != that.radius) {
                return false;
            } else if (this.strokeWidth != that.strokeWidth) {
                return false;
            } else if (this.columns != that.columns) {
                return false;
            } else if (this.rows != that.rows) {
                return false;
            } else if (this.topPadding != that.topPadding) {
                return false;
            } else if (this.bottomPadding != that.bottomPadding) {
                return false;
            } else if (this.startPadding != that.startPadding) {
                return false;
            } else if (this.endPadding != that.endPadding) {
                return false;
            } else if (this.iconCount != that.iconCount) {
                return false;
            } else {
                return Intrinsics.areEqual(this.items, that.items);
            }
        } else {
            return false;
        }
    }

    /**
     * Folds the fields in constructor order, except iconCount, using 31 as the multiplier at each
     * step through the CoreUtils helpers. The last step adds iconCount's hash with no trailing
     * multiplication.
     */
    @Override
    public int hashCode() {
        int result = this.title.hashCode() * 31;
        result = CoreUtils.combineListHash(this.items, result, 31);
        FlingUpdater color = this.containerColor;
        // A null color adds 0 before the multiply, matching the null-safe comparison in equals.
        result = (result + (color != null ? color.hashCode() : 0)) * 31;
        result = CoreUtils.combineFloatHash(this.elevation, result, 31);
        color = this.contentColor;
        result = (result + (color != null ? color.hashCode() : 0)) * 31;
        result = CoreUtils.combineFloatHash(this.radius, result, 31);
        result = CoreUtils.combineFloatHash(this.strokeWidth, result, 31);
        result = CoreUtils.combineIntHash(this.columns, result, 31);
        result = CoreUtils.combineIntHash(this.rows, result, 31);
        result = CoreUtils.combineFloatHash(this.topPadding, result, 31);
        result = CoreUtils.combineFloatHash(this.bottomPadding, result, 31);
        result = CoreUtils.combineFloatHash(this.startPadding, result, 31);
        result = CoreUtils.combineFloatHash(this.endPadding, result, 31);
        return result + Integer.hashCode(this.iconCount);
    }
}
