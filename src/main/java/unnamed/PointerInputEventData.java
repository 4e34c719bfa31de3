/*
 * A value holding one pointer's input at one moment: identity, time, positions, press state,
 * pressure, type, hover, historical samples and scroll, scale and pan data. Several values travel
 * as longs that helper classes compare and format; equals, hashCode and toString each cover all
 * thirteen fields in constructor order.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    /**
     * Compared with FloatUtils.sameLong and printed through FloatUtils.formatId, not as a plain
     * number.
     */
    public final long id;
    /**
     * The only long compared with != and printed as a raw number.
     */
    public final long uptime;
    /**
     * This and the other offset-like longs use TimestampHolder.equalLong for equality and
     * formatOffset for text.
     */
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    /**
     * Printed through ProbeState.typeName instead of as a number.
     */
    public final int type;
    public final boolean activeHover;
    /**
     * The constructor stores the given list itself, so later changes to that list show up in
     * equals, hashCode and toString.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;


    public PointerInputEventData(
            long id,
            long uptime,
            long positionOnScreen,
            long position,
            boolean down,
            float pressure,
            int type,
            boolean activeHover,
            ArrayList historical,
            long scrollDelta,
            float scaleGestureFactor,
            long panGestureOffset,
            long originalEventPosition) {

        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PointerInputEventData)) return false;

        PointerInputEventData that = (PointerInputEventData) other;
        // Returns at the first differing field; historical is compared element by element through
        // ArrayList.equals.
        if (!FloatUtils.sameLong(this.id, that.id)) return false;
        if (this.uptime != that.uptime) return false;
        if (!TimestampHolder.equalLong(this.positionOnScreen, that.positionOnScreen)) return false;
        if (!TimestampHolder.equalLong(this.position, that.position)) return false;
        if (this.down != that.down) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.pressure, that.pressure) != 0) return false;
        if (this.type != that.type) return false;
        if (this.activeHover != that.activeHover) return false;
        if (!this.historical.equals(that.historical)) return false;
        if (!TimestampHolder.equalLong(this.scrollDelta, that.scrollDelta)) return false;
        if (Float.compare(this.scaleGestureFactor, that.scaleGestureFactor) != 0) return false;
        if (!TimestampHolder.equalLong(this.panGestureOffset, that.panGestureOffset))
            return false;
        return TimestampHolder.equalLong(this.originalEventPosition,
                that.originalEventPosition);
    }

    @Override
    public int hashCode() {

        // Starts from Long.hashCode(id), which XORs the two halves of the long; for id 5 that is
        // 5, so 155 goes into combineLongHash with uptime. The remaining fields follow in
        // constructor order through the CoreUtils helpers with 31 as factor.
        int hash = Long.hashCode(this.id);
        hash = CoreUtils.combineBooleanHash(
                CoreUtils.combineLongHash(
                        CoreUtils.combineLongHash(
                                CoreUtils.combineLongHash(hash * 31, 31, this.uptime),
                                31, this.positionOnScreen),
                        31, this.position),
                this.down, 31);

        hash = CoreUtils.combineFloatHash(this.pressure, hash, 31);
        hash = CoreUtils.combineBooleanHash(
                CoreUtils.combineIntHash(this.type, hash, 31),
                this.activeHover, 31);

        // The historical list's hash is added in directly and the sum multiplied by 31 before
        // scrollDelta.
        hash = CoreUtils.combineLongHash(
                (this.historical.hashCode() + hash) * 31, 31, this.scrollDelta);
        hash = CoreUtils.combineFloatHash(this.scaleGestureFactor, hash, 31);
        int result = CoreUtils.combineLongHash(hash, 31, this.panGestureOffset);
        // The last field's hash is added without a further multiply.
        return result + Long.hashCode(this.originalEventPosition);
    }

    @Override
    public String toString() {
        // Field order in the text follows the constructor, with ids, offsets and type run through
        // their formatters.
        StringBuilder builder = new StringBuilder("PointerInputEventData(id=")
                .append(FloatUtils.formatId(this.id)).append(", uptime=")
                .append(this.uptime).append(", positionOnScreen=")
                .append(TimestampHolder.formatOffset(this.positionOnScreen))
                .append(", position=")
                .append(TimestampHolder.formatOffset(this.position))
                .append(", down=")
                .append(this.down).append(", pressure=")
                .append(this.pressure).append(", type=")
                .append(ProbeState.typeName(this.type)).append(", activeHover=")
                .append(this.activeHover).append(", historical=")
                .append(this.historical).append(", scrollDelta=")
                .append(TimestampHolder.formatOffset(this.scrollDelta))
                .append(", scaleGestureFactor=")
                .append(this.scaleGestureFactor).append(", panGestureOffset=")
                .append(TimestampHolder.formatOffset(this.panGestureOffset))
                .append(", originalEventPosition=")
                .append(TimestampHolder.formatOffset(this.originalEventPosition))
                .append(")");
        return builder.toString();
    }
}
