/*
 * Layout and semantics node for a container that scrolls along one axis. It measures its single
 * child with that axis unbounded, reports the child's size clamped to the parent limits, and
 * writes the resulting maximum offset, viewport size and content size into the shared
 * ScrollPositionState. The intrinsic queries likewise lift the bound on the scrolling axis.
 * Semantics publish a scroll range on the matching axis. vertical and state must be set before the
 * first measure.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollableMeasurePolicy extends HostViewState implements LayoutMeasureNode, SemanticsProvider {
    public boolean vertical;
    public ScrollPositionState state;

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, LayoutMeasurable measurable, int i) {
        int usedHeight;
        int e;
        // The argument is the available width; a horizontal scroller replaces it with
        // Integer.MAX_VALUE because its content is not limited in width.
        usedHeight = !vertical ? Integer.MAX_VALUE : i;
        e = measurable.maxIntrinsicHeight(usedHeight);
        return e;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, LayoutMeasurable measurable, int i) {
        int usedWidth;
        int e;
        // Mirror of the height case: the argument is the available height, and a vertical scroller
        // makes it unbounded.
        usedWidth = vertical ? Integer.MAX_VALUE : i;
        e = measurable.maxIntrinsicWidth(usedWidth);
        return e;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, LayoutMeasurable measurable, int i) {
        int usedWidth;
        int e;
        usedWidth = vertical ? Integer.MAX_VALUE : i;
        e = measurable.minIntrinsicWidth(usedWidth);
        return e;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, LayoutMeasurable measurable, int i) {
        int usedHeight;
        int e;
        usedHeight = !vertical ? Integer.MAX_VALUE : i;
        e = measurable.minIntrinsicHeight(usedHeight);
        return e;
    }

    @Override
    public final EntryView measure(LayoutMeasureScope measureScope, LayoutMeasurable measurable, long j) {
        int size;
        // The incoming constraints are checked against the scroll orientation before anything is
        // measured.
        ListFactory.checkScrollConstraints(j, vertical ? Orientation.Vertical : Orientation.Horizontal);
        // Along the scroll axis the child gets Integer.MAX_VALUE as its limit, while the cross
        // axis keeps the parent's maximum.
        int i = vertical ? Integer.MAX_VALUE : ConstraintValues.maxHeight(j);
        if (vertical) {
            size = ConstraintValues.maxWidth(j);
        } else {
            size = Integer.MAX_VALUE;
        }
        MeasuredChild result = measurable.measure(ConstraintValues.copyDefault(j, 0, size, 0, i, 5));
        int width = result.width;
        int maxWidth = ConstraintValues.maxWidth(j);
        // The node's own size is the child's size clamped to the parent maximum on each axis.
        if (width > maxWidth) {
            width = maxWidth;
        }
        int maxHeight = ConstraintValues.maxHeight(j);
        int height = result.height;
        if (height > maxHeight) {
            height = maxHeight;
        }
        // side is the overflow along the scroll axis, i.e. the maximum scroll offset: a vertical
        // child 1500 tall under a 1000 limit gives 500, and a child that fits gives 0.
        int side = result.height - height;
        int horizontalOverflow = result.width - width;
        if (!vertical) {
            side = horizontalOverflow;
        }
        ScrollPositionState state5 = state;
        MutableIntCell maxValueCell = state5.maxValueState;
        MutableIntCell valueCell = state5.valueState;
        // The new maximum is written before the current value is clamped against it.
        maxValueCell.writeIntValue(side);
        // Clamp the current value to the new maximum without recording a state read
        SnapshotState snapshot = ComposeUpdater.getCurrentSnapshot();
        Function1 readObserver = null;
        if (snapshot != null) {
            readObserver = snapshot.readObserver();
        }
        // The read observer is saved and the snapshot detached for the clamp, and finally restores
        // both even if the write throws.
        SnapshotState snapshot2 = ComposeUpdater.detachSnapshot(snapshot);
        try {
            // After content shrinks, the offset is pulled down to the new maximum: offset 700 with
            // side 500 becomes 500.
            if (valueCell.getIntValue() > side) {
                valueCell.writeIntValue(side);
            }
        } finally {
            ComposeUpdater.setSnapshotRecord(snapshot, snapshot2, readObserver);
        }
        ScrollPositionState state6 = this.state;
        // Viewport is the clamped size and content the unclamped child size on the scroll axis, so
        // content minus viewport equals side.
        int viewportSize = vertical ? height : width;
        state6.viewportSizeState.writeIntValue(viewportSize);
        ScrollPositionState state7 = this.state;
        int contentSize = vertical ? result.height : result.width;
        state7.contentSizeState.writeIntValue(contentSize);
        // The placement block receives the overflow, this node and the measured child, and runs
        // when the layout is placed.
        PlacementBlock placement = new PlacementBlock(side, 1, this, result);
        return measureScope.layout(width, height, EmptyMapHolder.EMPTY, placement);
    }

    @Override
    public final void applySemantics(SemanticsConfig semantics) {
        SemanticsDefaults.applyBase(semantics);
        // The range is built from two providers over this node, indexed 0 and 1, and stored under
        // the vertical or horizontal scroll key to match the axis.
        AxisRange semantics2 = new AxisRange(new SizeProvider(this, 0), new SizeProvider(this, 1), false);
        if (vertical) {
            semantics.set(Attributes.verticalScrollRange, semantics2);
        } else {
            semantics.set(Attributes.horizontalScrollRange, semantics2);
        }
    }
}
