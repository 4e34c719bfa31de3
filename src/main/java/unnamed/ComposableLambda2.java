package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single Function2 that dispatches on tag. Tags 0 to 28 each pick a body, and any other tag runs
 * the default setup-check row. first and second are the values that body captured, and their types
 * depend on tag, so a mismatched pair fails with ClassCastException on first use.
 */
public final class ComposableLambda2 implements Function2 {
    public final int tag;
    public final Object first;
    public final Object second;

    public ComposableLambda2(int tag, Object first, Object second) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    // The first int is ignored; the tag comes from the second one.
    public ComposableLambda2(int marker, int tag, Object first, Object second) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    // Measures the vertical lazy list: visible items, extra (beyond bounds and pinned) items and sticky headers.
    private final Object measureLazyList(Object obj, Object obj2) {
        // first and second are the resolver cache and list config; obj is the measure scope and
        // obj2 the constraints.
        ResolverCache resolverCache = (ResolverCache) this.first;
        LazyListConfig lazyListConfig = (LazyListConfig) this.second;
        LazyMeasureScope lazyMeasureScope = (LazyMeasureScope) obj;
        Constraints constraints = (Constraints) obj2;
        UiScope uiScope = new UiScope(resolverCache, lazyMeasureScope);
        long containerConstraints = constraints.value;
        lazyListConfig.getClass();
        ParamApplier paramApplier = lazyListConfig.verticalArrangement;
        boolean reverseLayout = lazyListConfig.reverseLayout;
        ItemScope itemScope = lazyListConfig.contentPadding;
        LazyListState lazyListState = lazyListConfig.state;
        // The value is discarded; only the read itself matters here.
        lazyListState.measurementInvalidator.getValue();
        boolean lookaheadOccurred;
        // lookaheadOccurred is true if the state has seen a lookahead before or this pass is one.
        if (!lazyListState.hasLookaheadOccurred && !lazyMeasureScope.isLookingAhead()) {
            lookaheadOccurred = false;
        } else {
            lookaheadOccurred = true;
        }
        // Checks the container constraints for a vertical scrollable before any padding is
        // applied.
        ListFactory.checkScrollableConstraints(containerConstraints, Orientation.Vertical);
        int startPadding = lazyMeasureScope.roundToPx(itemScope.startPadding(lazyMeasureScope.getLayoutDirection()));
        int endPadding = lazyMeasureScope.roundToPx(itemScope.endPadding(lazyMeasureScope.getLayoutDirection()));
        int topPadding = lazyMeasureScope.roundToPx(itemScope.topPadding());
        int bottomPadding = lazyMeasureScope.roundToPx(itemScope.bottomPadding());
        int totalVerticalPadding = topPadding + bottomPadding;
        int totalHorizontalPadding = startPadding + endPadding;
        int beforeContentPadding;
        // Reverse layout swaps which vertical padding leads: top 8 and bottom 24 give before 24
        // and after 8.
        if (!reverseLayout) {
            beforeContentPadding = topPadding;
        } else {
            beforeContentPadding = bottomPadding;
        }
        int afterContentPadding = totalVerticalPadding - beforeContentPadding;
        // Children measure inside the container with both paddings taken off each axis.
        long childConstraints = ConstraintUtils.offset(-totalHorizontalPadding, -totalVerticalPadding, containerConstraints);
        LazyItemsSnapshot lazyItemsSnapshot = (LazyItemsSnapshot) lazyListConfig.itemProviderLambda.invoke();
        ItemSizeScope itemSizeScope = lazyItemsSnapshot.itemScope;
        // The child max width and height are published to the item scope before any item is
        // measured.
        int maxWidth = Constraints.maxWidth(childConstraints);
        int maxHeight = Constraints.maxHeight(childConstraints);
        itemSizeScope.maxWidthState.setIntValue(maxWidth);
        itemSizeScope.maxHeightState.setIntValue(maxHeight);
        // A vertical list needs a vertical arrangement; without one the pass fails at the end of
        // this method.
        if (paramApplier != null) {
            int spacing = lazyMeasureScope.roundToPx(paramApplier.getSpacing());
            int itemsCount = lazyItemsSnapshot.getItemCount();
            int mainAxisAvailableSize = Constraints.maxHeight(containerConstraints) - totalVerticalPadding;
            boolean reverse = lazyListConfig.reverseLayout;
            // Packs the visual offset with x in the high 32 bits and y in the low 32 bits. The
            // mask keeps a negative y from sign-extending into x. Usually y is topPadding, e.g.
            // (16L << 32) | 8. In reverse layout with no room left it shrinks: startPadding 16,
            // topPadding 8 and available -20 give x 16 and y -12.
            long visualItemOffset = (long) startPadding << 32 | (reverse && mainAxisAvailableSize <= 0 ? topPadding + mainAxisAvailableSize : topPadding) & 0xffffffffL;
            ItemAlignment horizontalAlignment = lazyListConfig.horizontalAlignment;
            LazyListState listState = lazyListConfig.state;
            MeasuredItemFactory measuredItemFactory = new MeasuredItemFactory(childConstraints, lazyItemsSnapshot, uiScope, itemsCount, spacing, horizontalAlignment, reverse, beforeContentPadding, afterContentPadding, visualItemOffset, listState);
            // The scroll position is read inside a non-observable snapshot, so these reads do not
            // register this measure pass as a reader. The finally block restores the previous
            // snapshot and read observer even if the key lookup throws.
            SnapshotState snapshot = ComposeUpdater.currentSnapshot();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.getReadObserver();
            } else {
                readObserver = null;
            }
            SnapshotState previousSnapshot = ComposeUpdater.makeCurrentNonObservable(snapshot);
            int firstVisibleScrollOffset;
            int firstVisibleIndex;
            try {
                LazyItemState lazyItemState = lazyListState.scrollPosition;
                int previousIndex = ((ParcelableMutableIntState) lazyItemState.indexState).getIntValue();
                // Re-resolves the first visible index by its last known key, so the list stays on
                // the same item when items are inserted or removed before it. The stored index is
                // written only when the lookup moves it.
                firstVisibleIndex = ComposerUpdate.findIndexByKey(previousIndex, lazyItemsSnapshot, lazyItemState.lastKnownKey);
                if (previousIndex != firstVisibleIndex) {
                    ((ParcelableMutableIntState) lazyItemState.indexState).setIntValue(firstVisibleIndex);
                    PrefetchWindow prefetchWindow = (PrefetchWindow) lazyItemState.nearestRange;
                    if (previousIndex != prefetchWindow.lastIndex) {
                        prefetchWindow.lastIndex = previousIndex;
                        // The window snaps to a multiple of 30 and spans from 100 before that
                        // start to 130 after it, floored at 0. previousIndex 75 gives start 60 and
                        // until(0, 190); previousIndex 250 gives until(140, 370). It is keyed on
                        // previousIndex and only rewritten when that differs from lastIndex.
                        int rangeStart = previousIndex / 30 * 30;
                        IntProgression2 range = ComposeUpdater.until(Math.max(rangeStart - 100, 0), rangeStart + 130);
                        prefetchWindow.rangeState.setValue(range);
                    }
                }
                firstVisibleScrollOffset = ((ParcelableMutableIntState) lazyItemState.offsetState).getIntValue();
            } finally {
                ComposeUpdater.restoreNonObservable(snapshot, previousSnapshot, readObserver);
            }
            PinnedItemList pinnedItemList = lazyListState.pinnedItems;
            BeyondBoundsInfo beyondBoundsInfo = lazyListState.beyondBoundsInfo;
            ItemVector itemVector = beyondBoundsInfo.intervals;
            int hasIntervals = itemVector.size != 0 ? 1 : 0;
            EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
            List pinnedIndices;
            List itemsInfo;
            // With no beyond-bounds intervals and no pins, both lists share the empty list and no
            // allocation happens.
            if (hasIntervals == 0 && pinnedItemList.items.isEmpty()) {
                pinnedIndices = emptyList;
                itemsInfo = pinnedIndices;
            } else {
                ArrayList arrayList = new ArrayList<>();
                pinnedIndices = arrayList;
                IntProgressionBase extraRange;
                if (beyondBoundsInfo.intervals.size != 0) {
                    Object emptyRange = IntProgression2.EMPTY;
                    int intervalCount = itemVector.size;
                    if (intervalCount == 0) {
                        CollectionErrors.throwNoSuchElement("MutableVector is empty.");
                        return null;
                    }
                    Object[] intervals = itemVector.content;
                    int minIndex = ((IndexInterval) intervals[0]).start;
                    itemsInfo = emptyList;
                    for (int k = 0; k < intervalCount; k++) {
                        int start = ((IndexInterval) intervals[k]).start;
                        if (start < minIndex) {
                            minIndex = start;
                        }
                    }
                    // An interval starting below 0 is rejected.
                    if (minIndex < 0) {
                        Preconditions.illegalArgument("negative minIndex");
                    }
                    int intervalCount2 = itemVector.size;
                    if (intervalCount2 == 0) {
                        CollectionErrors.throwNoSuchElement("MutableVector is empty.");
                        return null;
                    }
                    Object[] intervals2 = itemVector.content;
                    int maxIndex = ((IndexInterval) intervals2[0]).end;
                    for (int k = 0; k < intervalCount2; k++) {
                        int end = ((IndexInterval) intervals2[k]).end;
                        if (end > maxIndex) {
                            maxIndex = end;
                        }
                    }
                    // The extra range ends at the largest interval end, clamped to the last item.
                    // If minIndex is above that clamp the range is empty and nothing is appended.
                    int lastExtra = Math.min(maxIndex, lazyItemsSnapshot.getItemCount() - 1);
                    extraRange = new IntProgression2(minIndex, lastExtra, 1);
                } else {
                    itemsInfo = emptyList;
                    extraRange = IntProgression2.EMPTY;
                }
                int size = pinnedItemList.items.size();
                for (int k = 0; k < size; k++) {
                    RefCountedItem refCountedItem = (RefCountedItem) pinnedItemList.get(k);
                    Object key = refCountedItem.key;
                    int pinnedIndex = ComposerUpdate.findIndexByKey(refCountedItem.index, lazyItemsSnapshot, key);
                    int rangeFirst = extraRange.first;
                    // A pinned item is added only if it lies outside the extra range and is still
                    // within the item count. Pins inside the range arrive when the range itself is
                    // appended below. Two pins on the same index are both added.
                    if ((pinnedIndex > extraRange.last || rangeFirst > pinnedIndex) && pinnedIndex >= 0 && pinnedIndex < lazyItemsSnapshot.getItemCount()) {
                        arrayList.add(Integer.valueOf(pinnedIndex));
                    }
                }
                int rangeIndex = extraRange.first;
                int rangeLast = extraRange.last;
                if (rangeIndex <= rangeLast) {
                    while (true) {
                        arrayList.add(Integer.valueOf(rangeIndex));
                        if (rangeIndex == rangeLast) {
                            break;
                        }
                        rangeIndex++;
                    }
                }
            }
            // During the approach pass after a lookahead the scroll comes from approachScroll;
            // otherwise it comes from scrollToBeConsumed. Either way it stays a float until
            // rounded below.
            float scrollDelta = !lazyMeasureScope.isLookingAhead() && lookaheadOccurred ? ((Number) ((FloatHolder) lazyListState.approachScroll.holder).valueState.getValue()).floatValue() : lazyListState.scrollToBeConsumed;
            boolean reversed = lazyListConfig.reverseLayout;
            ItemPlacementAnimator itemAnimator = lazyListState.itemAnimator;
            boolean isLookingAhead = lazyMeasureScope.isLookingAhead();
            LaunchScope launchScope = lazyListConfig.launchScope;
            MutableState placementInvalidator = lazyListState.placementInvalidator;
            LayerContext layerContext = lazyListConfig.layerContext;
            StickyPlacement stickyPlacement = lazyListConfig.stickyPlacement;
            boolean skipAnimation = lazyListState.skipItemAnimation;
            // Rounded paddings must not be negative in either direction.
            if (beforeContentPadding < 0) {
                Preconditions.illegalArgument("invalid beforeContentPadding");
            }
            if (afterContentPadding < 0) {
                Preconditions.illegalArgument("invalid afterContentPadding");
            }
            EmptyMapHolder emptyMap = EmptyMapHolder.INSTANCE;
            LazyItemsSnapshot measuredSnapshot = measuredItemFactory.itemsSnapshot;
            LazyListMeasureResult result;
            if (itemsCount > 0) {
                // Items removed since the last pass can leave the stored index past the end. It is
                // then clamped to the last item and its offset resets to 0.
                if (firstVisibleIndex >= itemsCount) {
                    firstVisibleIndex = itemsCount - 1;
                    firstVisibleScrollOffset = 0;
                }
                // Scroll is applied by subtracting it from the first item's offset, so a positive
                // delta reveals earlier content. At index 0 an overscroll is trimmed: offset 10
                // and delta 30 give currentOffset -20, so scrollDeltaPx drops to 10 and
                // currentOffset becomes 0.
                int scrollDeltaPx = Math.round(scrollDelta);
                int currentOffset = firstVisibleScrollOffset - scrollDeltaPx;
                if (firstVisibleIndex == 0 && currentOffset < 0) {
                    scrollDeltaPx += currentOffset;
                    currentOffset = 0;
                }
                ItemDeque visibleItems = new ItemDeque();
                int viewportStartOffset = -beforeContentPadding;
                // A negative spacing moves the start edge back by that amount, so overlapping
                // items still count as reaching the viewport. viewportStartOffset itself stays at
                // -beforeContentPadding.
                int startOffset = viewportStartOffset + (spacing < 0 ? spacing : 0);
                int currentFirstOffset = currentOffset + startOffset;
                int maxCrossAxis = 0;
                long itemConstraints;
                // Steps back through earlier items while the first one starts after startOffset,
                // prepending each one. It stops at index 0 even if a gap remains.
                while (true) {
                    itemConstraints = measuredItemFactory.childConstraints;
                    if (currentFirstOffset >= 0 || firstVisibleIndex <= 0) {
                        break;
                    }
                    firstVisibleIndex--;
                    MeasuredListItem item = measuredItemFactory.getAndMeasure(firstVisibleIndex, itemConstraints);
                    visibleItems.add(0, item);
                    maxCrossAxis = Math.max(maxCrossAxis, item.crossAxisSize);
                    currentFirstOffset += item.mainAxisSizeWithSpacings;
                }
                // Index 0 was reached with a gap left. The unused part comes out of the consumed
                // scroll, and the first item is set to start exactly at startOffset.
                if (currentFirstOffset < startOffset) {
                    scrollDeltaPx -= startOffset - currentFirstOffset;
                    currentFirstOffset = startOffset;
                }
                int firstItemScrollOffset = currentFirstOffset - startOffset;
                // maxOffset is the end edge including the after padding. Only the copy used for
                // filling is clamped at 0; the raw value goes into the result.
                int maxOffset = mainAxisAvailableSize + afterContentPadding;
                int maxMainAxis;
                if (maxOffset < 0) {
                    maxMainAxis = 0;
                } else {
                    maxMainAxis = maxOffset;
                }
                int currentMainAxisOffset = -firstItemScrollOffset;
                int index = firstVisibleIndex;
                int cursor = 0;
                boolean remeasureNeeded = false;
                // Items prepended above may already reach past the end edge. Those are dropped and
                // a remeasure is flagged. When the loop ends, index is one past the last kept
                // item.
                while (cursor < visibleItems.size) {
                    if (currentMainAxisOffset >= maxMainAxis) {
                        visibleItems.removeAt(cursor);
                        remeasureNeeded = true;
                        continue;
                    }
                    index++;
                    currentMainAxisOffset += ((MeasuredListItem) visibleItems.get(cursor)).mainAxisSizeWithSpacings;
                    cursor++;
                }
                // Fills forward until the end edge is reached. It also keeps going while the
                // running offset is still <= 0 or nothing is kept, so at least one item is
                // measured whenever itemsCount > 0.
                for (; index < itemsCount && (currentMainAxisOffset < maxMainAxis || currentMainAxisOffset <= 0 || visibleItems.isEmpty()); index++) {
                    MeasuredListItem item = measuredItemFactory.getAndMeasure(index, itemConstraints);
                    int itemSize = item.mainAxisSizeWithSpacings;
                    currentMainAxisOffset += itemSize;
                    // An item that ends at or before startOffset is not kept, and the first index
                    // moves past it. The last item is always kept, so the visible list is never
                    // left empty.
                    if (currentMainAxisOffset <= startOffset && index != itemsCount - 1) {
                        firstItemScrollOffset -= itemSize;
                        firstVisibleIndex = index + 1;
                        remeasureNeeded = true;
                    } else {
                        maxCrossAxis = Math.max(maxCrossAxis, item.crossAxisSize);
                        visibleItems.addLast(item);
                    }
                }
                int consumedScroll;
                // Content ends short of the viewport, so everything shifts back by the gap.
                // Available 500 and offset 420 give toScrollBack 80; earlier items are then pulled
                // in until the before padding is covered.
                if (currentMainAxisOffset < mainAxisAvailableSize) {
                    int toScrollBack = mainAxisAvailableSize - currentMainAxisOffset;
                    currentMainAxisOffset += toScrollBack;
                    firstItemScrollOffset -= toScrollBack;
                    MeasuredListItem previousItem;
                    for (; firstItemScrollOffset < beforeContentPadding && firstVisibleIndex > 0; firstItemScrollOffset += previousItem.mainAxisSizeWithSpacings) {
                        firstVisibleIndex--;
                        previousItem = measuredItemFactory.getAndMeasure(firstVisibleIndex, itemConstraints);
                        visibleItems.add(0, previousItem);
                        maxCrossAxis = Math.max(maxCrossAxis, previousItem.crossAxisSize);
                    }
                    consumedScroll = scrollDeltaPx + toScrollBack;
                    // Index 0 was reached and the shift overshot. The overshoot is removed from
                    // the consumed scroll and from the running end offset.
                    if (firstItemScrollOffset < 0) {
                        consumedScroll += firstItemScrollOffset;
                        currentMainAxisOffset += firstItemScrollOffset;
                        firstItemScrollOffset = 0;
                    }
                } else {
                    consumedScroll = scrollDeltaPx;
                }
                float consumed;
                // The rounded consumption is reported only when it has the same sign as the
                // request and is not larger. Delta 30.4 with consumedScroll 10 reports 10, leaving
                // 20.4 unconsumed. consumedScroll 40 reports the full 30.4 instead.
                if (Integer.signum(Math.round(scrollDelta)) == Integer.signum(consumedScroll) && Math.abs(Math.round(scrollDelta)) >= Math.abs(consumedScroll)) {
                    consumed = consumedScroll;
                } else {
                    consumed = scrollDelta;
                }
                float unconsumed = scrollDelta - consumed;
                // Set only during lookahead. When the scroll back made consumption exceed the
                // request and nothing positive is left unconsumed, the excess is reported as
                // scrollBackAmount.
                float scrollBackAmount = isLookingAhead && consumedScroll > scrollDeltaPx && unconsumed <= 0.0F ? consumedScroll - scrollDeltaPx + unconsumed : 0.0F;
                // After the scroll back the first item's offset must be zero or positive.
                if (firstItemScrollOffset < 0) {
                    Preconditions.illegalArgument("negative currentFirstItemScrollOffset");
                }
                // itemsScrollOffset keeps the unadjusted offset for placement, even though
                // firstItemScrollOffset may shrink below.
                int itemsScrollOffset = -firstItemScrollOffset;
                MeasuredListItem firstItem = (MeasuredListItem) visibleItems.first();
                // With a before padding or negative spacing, the reported first item could be one
                // hidden under the padding. This advances past items whose full size fits inside
                // the remaining offset, but never past the last visible item.
                if (beforeContentPadding > 0 || spacing < 0) {
                    int visibleSize = visibleItems.getSize();
                    int position = 0;
                    while (position < visibleSize) {
                        int itemSize = ((MeasuredListItem) visibleItems.get(position)).mainAxisSizeWithSpacings;
                        if (firstItemScrollOffset == 0 || itemSize > firstItemScrollOffset || position == visibleItems.getSize() - 1) {
                            break;
                        }
                        firstItemScrollOffset -= itemSize;
                        position++;
                        firstItem = (MeasuredListItem) visibleItems.get(position);
                    }
                }
                int minExtraIndex = Math.max(0, firstVisibleIndex);
                List extraBefore;
                if (minExtraIndex <= --firstVisibleIndex) {
                    extraBefore = null;
                    while (true) {
                        if (extraBefore == null) {
                            extraBefore = new ArrayList<>();
                        }
                        extraBefore.add(measuredItemFactory.getAndMeasure(firstVisibleIndex, itemConstraints));
                        if (firstVisibleIndex == minExtraIndex) {
                            break;
                        }
                        firstVisibleIndex--;
                    }
                } else {
                    extraBefore = null;
                }
                // Pinned items before the minimum extra index are measured in reverse list order.
                // The placement loop stacks each extraBefore entry before the previous one, so the
                // list is expected to run from nearest to farthest.
                int pinnedPos = pinnedIndices.size() - 1;
                if (pinnedPos >= 0) {
                    while (true) {
                        int nextPos = pinnedPos - 1;
                        int pinnedIndex = ((Number) pinnedIndices.get(pinnedPos)).intValue();
                        if (pinnedIndex < minExtraIndex) {
                            if (extraBefore == null) {
                                extraBefore = new ArrayList<>();
                            }
                            extraBefore.add(measuredItemFactory.getAndMeasure(pinnedIndex, itemConstraints));
                        }
                        if (nextPos < 0) {
                            break;
                        }
                        pinnedPos = nextPos;
                    }
                }
                if (extraBefore == null) {
                    // itemsInfo still holds the shared empty list at this point, so a missing
                    // extra list becomes empty rather than null.
                    extraBefore = itemsInfo;
                }
                int beforeSize = extraBefore.size();
                for (int k = 0; k < beforeSize; k++) {
                    maxCrossAxis = Math.max(maxCrossAxis, ((MeasuredListItem) extraBefore.get(k)).crossAxisSize);
                }
                int maxExtraIndex = Math.min(((MeasuredListItem) ListUtils.last(visibleItems)).index, itemsCount - 1);
                int nextIndex = ((MeasuredListItem) ListUtils.last(visibleItems)).index + 1;
                ArrayList extraAfterList;
                if (nextIndex <= maxExtraIndex) {
                    extraAfterList = null;
                    while (true) {
                        if (extraAfterList == null) {
                            extraAfterList = new ArrayList<>();
                        }
                        extraAfterList.add(measuredItemFactory.getAndMeasure(nextIndex, itemConstraints));
                        if (nextIndex == maxExtraIndex) {
                            break;
                        }
                        nextIndex++;
                    }
                } else {
                    extraAfterList = null;
                }
                if (extraAfterList != null && ((MeasuredListItem) ListUtils.last(extraAfterList)).index > maxExtraIndex) {
                    maxExtraIndex = ((MeasuredListItem) ListUtils.last(extraAfterList)).index;
                }
                int pinnedSize = pinnedIndices.size();
                for (int k = 0; k < pinnedSize; k++) {
                    int pinnedIndex = ((Number) pinnedIndices.get(k)).intValue();
                    // Pinned items past the last visible or extra item are measured after it, in
                    // pin-list order.
                    if (pinnedIndex > maxExtraIndex) {
                        if (extraAfterList == null) {
                            extraAfterList = new ArrayList<>();
                        }
                        extraAfterList.add(measuredItemFactory.getAndMeasure(pinnedIndex, itemConstraints));
                    }
                }
                List extraAfter;
                if (extraAfterList == null) {
                    extraAfter = itemsInfo;
                } else {
                    extraAfter = extraAfterList;
                }
                int afterSize = extraAfter.size();
                for (int k = 0; k < afterSize; k++) {
                    maxCrossAxis = Math.max(maxCrossAxis, ((MeasuredListItem) extraAfter.get(k)).crossAxisSize);
                }
                // noExtraItems is 1 only when the padding adjustment kept the same first item and
                // there are no extra items. It decides which list the reported index range is read
                // from.
                int noExtraItems = Intrinsics.areEqual(firstItem, visibleItems.first()) && extraBefore.isEmpty() && extraAfter.isEmpty() ? 1 : 0;
                int layoutWidth = ConstraintUtils.constrainWidth(maxCrossAxis, childConstraints);
                int layoutHeight = ConstraintUtils.constrainHeight(currentMainAxisOffset, childConstraints);
                int fitsInViewport;
                // fitsInViewport means the content is shorter than both the layout height and the
                // available size. In that case neither a scroll offset nor extra items may exist,
                // which the checks below enforce.
                if (currentMainAxisOffset < Math.min(layoutHeight, mainAxisAvailableSize)) {
                    fitsInViewport = 1;
                } else {
                    fitsInViewport = 0;
                }
                if (fitsInViewport != 0 && itemsScrollOffset != 0) {
                    Preconditions.illegalState("non-zero itemsScrollOffset");
                }
                int visibleCount = visibleItems.getSize();
                int extraCount = extraBefore.size() + visibleCount;
                int afterCount = extraAfter.size();
                ArrayList positionedItems = new ArrayList<>(afterCount + extraCount);
                // Short content is positioned by the vertical arrangement rather than by scroll
                // offset. The sizes array is in visual order, so it is built reversed for
                // reverseLayout.
                if (fitsInViewport != 0) {
                    if (!extraBefore.isEmpty() || !extraAfter.isEmpty()) {
                        Preconditions.illegalArgument("no extra items");
                    }
                    int itemCount = visibleItems.getSize();
                    int[] sizes = new int[itemCount];
                    for (int k = 0; k < itemCount; k++) {
                        sizes[k] = ((MeasuredListItem) visibleItems.get(!reversed ? k : itemCount - k - 1)).mainAxisSize;
                    }
                    int[] offsets = new int[itemCount];
                    if (paramApplier == null) {
                        Preconditions.nullCheckFailed("null verticalArrangement when isVertical == true");
                        Logger2.unreachable();
                        return null;
                    }
                    paramApplier.arrange(layoutHeight, uiScope, sizes, offsets);
                    IntProgressionBase order;
                    if (!reversed) {
                        Object emptyRange = IntProgression2.EMPTY;
                        order = new IntProgression2(0, itemCount - 1, 1);
                    } else {
                        Object emptyRange = IntProgression2.EMPTY;
                        IntProgressionBase forward = new IntProgression2(0, itemCount - 1, 1);
                        int reversedStep = -forward.step;
                        int forwardLast = forward.last;
                        order = new IntProgressionBase(forwardLast, 0, reversedStep);
                    }
                    int orderPos = order.first;
                    int orderEnd = order.last;
                    int orderStep = order.step;
                    // In either direction itemPos runs from 0 upward, so positionedItems ends up
                    // in ascending list order.
                    if (orderStep > 0 && orderPos <= orderEnd || orderStep < 0 && orderEnd <= orderPos) {
                        while (true) {
                            int offset = offsets[orderPos];
                            int itemPos;
                            if (!reversed) {
                                itemPos = orderPos;
                            } else {
                                itemPos = itemCount - orderPos - 1;
                            }
                            MeasuredListItem item = (MeasuredListItem) visibleItems.get(itemPos);
                            // Reverse layout mirrors the arranged offset: layoutHeight 300, offset
                            // 0 and size 50 place the item at 250.
                            if (reversed) {
                                offset = layoutHeight - offset - item.mainAxisSize;
                            }
                            item.position(offset, layoutWidth, layoutHeight);
                            positionedItems.add(item);
                            if (orderPos == orderEnd) {
                                break;
                            }
                            orderPos += orderStep;
                        }
                    }
                } else {
                    // Scrolling case: extra-before items are stacked backward from the first
                    // visible item's offset, while visible and extra-after items are stacked
                    // forward from it. Each step includes spacing.
                    int extraBeforeSize = extraBefore.size();
                    int offset = itemsScrollOffset;
                    for (int k = 0; k < extraBeforeSize; k++) {
                        MeasuredListItem item = (MeasuredListItem) extraBefore.get(k);
                        offset -= item.mainAxisSizeWithSpacings;
                        item.position(offset, layoutWidth, layoutHeight);
                        positionedItems.add(item);
                    }
                    int visibleSize = visibleItems.getSize();
                    for (int k = 0; k < visibleSize; k++) {
                        MeasuredListItem item = (MeasuredListItem) visibleItems.get(k);
                        item.position(itemsScrollOffset, layoutWidth, layoutHeight);
                        positionedItems.add(item);
                        itemsScrollOffset += item.mainAxisSizeWithSpacings;
                    }
                    int extraAfterSize = extraAfter.size();
                    for (int k = 0; k < extraAfterSize; k++) {
                        MeasuredListItem item = (MeasuredListItem) extraAfter.get(k);
                        item.position(itemsScrollOffset, layoutWidth, layoutHeight);
                        positionedItems.add(item);
                        itemsScrollOffset += item.mainAxisSizeWithSpacings;
                    }
                }
                // With skipItemAnimation set, the animator is not told about this pass at all.
                if (!skipAnimation) {
                    itemAnimator.onMeasured((int) consumed, layoutWidth, layoutHeight, positionedItems, measuredSnapshot.keyIndexMap, measuredItemFactory, isLookingAhead, lookaheadOccurred, firstItemScrollOffset, currentMainAxisOffset, launchScope, layerContext);
                }
                if (!isLookingAhead) {
                    // minSizeToFit packs width in the high 32 bits and height in the low 32 bits,
                    // and zero means no requirement. (200L << 32) | 600 asks for width 200 and
                    // height 600, each still clamped to the child constraints. This is skipped
                    // during lookahead.
                    long minSize = itemAnimator.minSizeToFit();
                    if (!IntSizes.areEqual(minSize, 0L)) {
                        layoutWidth = ConstraintUtils.constrainWidth(Math.max(layoutWidth, (int) (minSize >> 32)), childConstraints);
                        int newHeight = ConstraintUtils.constrainHeight(Math.max(layoutHeight, (int) (minSize & 0xffffffffL)), childConstraints);
                        // The height changed, so every placed item gets the new layout height and
                        // a max offset of afterContentPadding plus that height before placement
                        // runs.
                        if (newHeight != layoutHeight) {
                            int positionedSize = positionedItems.size();
                            for (int k = 0; k < positionedSize; k++) {
                                MeasuredListItem item = (MeasuredListItem) positionedItems.get(k);
                                item.mainAxisLayoutSize = newHeight;
                                item.maxMainAxisOffset = item.afterContentPadding + newHeight;
                            }
                        }
                        layoutHeight = newHeight;
                    }
                }
                MeasuredListItem firstVisibleItem = (MeasuredListItem) visibleItems.firstOrNull();
                int firstIndex;
                if (firstVisibleItem != null) {
                    firstIndex = firstVisibleItem.index;
                } else {
                    firstIndex = 0;
                }
                MeasuredListItem lastVisibleItem = (MeasuredListItem) visibleItems.lastOrNull();
                int lastIndex = lastVisibleItem != null ? lastVisibleItem.index : 0;
                measuredSnapshot.intervalContent.getClass();
                IntArrayList headerIndexes = IntListConstants.EMPTY;
                int headerCount;
                List stickyItems;
                if (stickyPlacement != null && !positionedItems.isEmpty() && (headerCount = headerIndexes.size) != 0) {
                    IntArrayList headersToPlace;
                    if (lastIndex - firstIndex >= 0 && headerCount != 0) {
                        IntProgressionBase headerRange = ComposeUpdater.until(0, headerCount);
                        int headerPos = headerRange.first;
                        int headerEnd = headerRange.last;
                        int stickyHeaderIndex;
                        if (headerPos <= headerEnd) {
                            stickyHeaderIndex = -1;
                            for (; headerIndexes.get(headerPos) <= firstIndex; headerPos++) {
                                stickyHeaderIndex = headerIndexes.get(headerPos);
                                if (headerPos == headerEnd) {
                                    break;
                                }
                            }
                        } else {
                            stickyHeaderIndex = -1;
                        }
                        if (stickyHeaderIndex == -1) {
                            headersToPlace = IntListConstants.EMPTY;
                        } else {
                            headersToPlace = new IntArrayList(1);
                            headersToPlace.add(stickyHeaderIndex);
                        }
                    } else {
                        headersToPlace = headerIndexes;
                    }
                    ArrayList stickyList = new ArrayList<>();
                    stickyItems = stickyList;
                    int positionedCount = positionedItems.size();
                    ArrayList headerItems = new ArrayList<>(positionedCount);
                    int positionedCount2 = positionedItems.size();
                    for (int k = 0; k < positionedCount2; k++) {
                        Object candidate = positionedItems.get(k);
                        int candidateIndex = ((MeasuredListItem) candidate).index;
                        int[] headerContent = headerIndexes.content;
                        int headerSize = headerIndexes.size;
                        for (int m = 0; m < headerSize; m++) {
                            if (headerContent[m] == candidateIndex) {
                                headerItems.add(candidate);
                                break;
                            }
                        }
                    }
                    int[] toPlace = headersToPlace.content;
                    int toPlaceCount = headersToPlace.size;
                    int placeCursor = 0;
                    while (placeCursor < toPlaceCount) {
                        int headerIndex = toPlace[placeCursor];
                        int currentCount = positionedItems.size();
                        int scan = 0;
                        int found = 0;
                        while (true) {
                            if (scan >= currentCount) {
                                found = -1;
                                break;
                            }
                            Object candidate = positionedItems.get(scan);
                            scan++;
                            if (((MeasuredListItem) candidate).index == headerIndex) {
                                break;
                            }
                            found++;
                        }
                        MeasuredListItem header = found == -1 ? measuredItemFactory.getAndMeasure(headerIndex, itemConstraints) : (MeasuredListItem) positionedItems.remove(found);
                        int headerMainSize = header.mainAxisSizeWithSpacings;
                        int headerOffset;
                        if (found == -1) {
                            headerOffset = Integer.MIN_VALUE;
                        } else {
                            headerOffset = (int) (header.getOffset(0) & 0xffffffffL);
                        }
                        int headerItemsCount = headerItems.size();
                        int headerItemPos = 0;
                        Object nextHeaderCandidate;
                        while (true) {
                            if (headerItemPos >= headerItemsCount) {
                                nextHeaderCandidate = null;
                                break;
                            }
                            nextHeaderCandidate = headerItems.get(headerItemPos);
                            if (((MeasuredListItem) nextHeaderCandidate).index != headerIndex) {
                                break;
                            }
                            headerItemPos++;
                        }
                        MeasuredListItem nextHeader = (MeasuredListItem) nextHeaderCandidate;
                        int nextHeaderOffset;
                        if (nextHeader != null) {
                            nextHeaderOffset = (int) (nextHeader.getOffset(0) & 0xffffffffL);
                        } else {
                            nextHeaderOffset = Integer.MIN_VALUE;
                        }
                        int savedStartOffset;
                        if (headerOffset == Integer.MIN_VALUE) {
                            savedStartOffset = viewportStartOffset;
                        } else {
                            savedStartOffset = viewportStartOffset;
                            viewportStartOffset = Math.max(savedStartOffset, headerOffset);
                        }
                        if (nextHeaderOffset != Integer.MIN_VALUE) {
                            viewportStartOffset = Math.min(viewportStartOffset, nextHeaderOffset - headerMainSize);
                        }
                        header.nonScrollableItem = true;
                        header.position(viewportStartOffset, layoutWidth, layoutHeight);
                        stickyList.add(header);
                        placeCursor++;
                        viewportStartOffset = savedStartOffset;
                    }
                } else {
                    // itemsInfo is still the shared empty list here, so no sticky items are
                    // placed.
                    stickyItems = itemsInfo;
                }
                Integer firstPlacedIndex;
                if (noExtraItems != 0) {
                    MeasuredListItem item = (MeasuredListItem) ListUtils.firstOrNull(positionedItems);
                    if (item != null) {
                        firstPlacedIndex = item.index;
                    } else {
                        firstPlacedIndex = null;
                    }
                } else {
                    MeasuredListItem item = (MeasuredListItem) visibleItems.firstOrNull();
                    if (item != null) {
                        firstPlacedIndex = item.index;
                    } else {
                        firstPlacedIndex = null;
                    }
                }
                Integer lastPlacedIndex;
                if (noExtraItems != 0) {
                    MeasuredListItem item = (MeasuredListItem) ListUtils.lastOrNull(positionedItems);
                    if (item != null) {
                        lastPlacedIndex = item.index;
                    } else {
                        lastPlacedIndex = null;
                    }
                } else {
                    MeasuredListItem item = (MeasuredListItem) visibleItems.lastOrNull();
                    if (item != null) {
                        lastPlacedIndex = item.index;
                    } else {
                        lastPlacedIndex = null;
                    }
                }
                // Forward scrolling is possible while unmeasured items remain after the last one,
                // or while the content runs past the viewport end.
                boolean canScrollForward = index < itemsCount || currentMainAxisOffset > mainAxisAvailableSize;
                PlaceItemsLambda placeItemsLambda = new PlaceItemsLambda(placementInvalidator, positionedItems, stickyItems, isLookingAhead);
                // The paddings removed for children are added back and clamped to the incoming
                // constraints.
                LayoutResult layoutResult = lazyMeasureScope.layout(ConstraintUtils.constrainWidth(layoutWidth + totalHorizontalPadding, containerConstraints), ConstraintUtils.constrainHeight(layoutHeight + totalVerticalPadding, containerConstraints), emptyMap, placeItemsLambda);
                int visibleFrom = firstPlacedIndex != null ? firstPlacedIndex.intValue() : 0;
                int visibleTo = lastPlacedIndex != null ? lastPlacedIndex.intValue() : 0;
                // The visible info list starts with the sticky items, then adds placed items
                // within the reported index range, sorted by index. If nothing was placed,
                // itemsInfo stays the empty list.
                if (!positionedItems.isEmpty()) {
                    ArrayList visibleInfo = new ArrayList<>(stickyItems);
                    int positionedSize = positionedItems.size();
                    for (int k = 0; k < positionedSize; k++) {
                        MeasuredListItem item = (MeasuredListItem) positionedItems.get(k);
                        int itemIndex = item.index;
                        if (visibleFrom <= itemIndex && itemIndex <= visibleTo) {
                            visibleInfo.add(item);
                        }
                    }
                    CollectionSort.sortWith(visibleInfo, ComposableLambdas.itemIndexComparator);
                    itemsInfo = visibleInfo;
                }
                Orientation orientation = Orientation.Vertical;
                long measuredConstraints = measuredItemFactory.childConstraints;
                result = new LazyListMeasureResult(firstItem, firstItemScrollOffset, canScrollForward, consumed, layoutResult, scrollBackAmount, remeasureNeeded, launchScope, uiScope, measuredConstraints, itemsInfo, viewportStartOffset, maxOffset, itemsCount, reversed, orientation, afterContentPadding, spacing);
            } else {
                // No items: the list takes the minimum child size and the animator still sees an
                // empty pass. The result reports no first item and no scroll, but keeps the same
                // viewport edges a non-empty list would.
                int width = Constraints.minWidth(childConstraints);
                int height = Constraints.minHeight(childConstraints);
                itemAnimator.onMeasured(0, width, height, new ArrayList<>(), measuredSnapshot.keyIndexMap, measuredItemFactory, isLookingAhead, lookaheadOccurred, 0, 0, launchScope, layerContext);
                if (!isLookingAhead) {
                    long minSize = itemAnimator.minSizeToFit();
                    if (!IntSizes.areEqual(minSize, 0L)) {
                        width = ConstraintUtils.constrainWidth((int) (minSize >> 32), childConstraints);
                        height = ConstraintUtils.constrainHeight((int) (minSize & 0xffffffffL), childConstraints);
                    }
                }
                PlacementLambda placementLambda = new PlacementLambda(16);
                LayoutResult layoutResult = lazyMeasureScope.layout(ConstraintUtils.constrainWidth(width + totalHorizontalPadding, containerConstraints), ConstraintUtils.constrainHeight(height + totalVerticalPadding, containerConstraints), emptyMap, placementLambda);
                Orientation orientation = Orientation.Vertical;
                long measuredConstraints = measuredItemFactory.childConstraints;
                result = new LazyListMeasureResult(null, 0, false, 0.0F, layoutResult, 0.0F, false, launchScope, uiScope, measuredConstraints, itemsInfo, -beforeContentPadding, mainAxisAvailableSize + afterContentPadding, 0, reversed, orientation, afterContentPadding, spacing);
            }
            // The result is applied to the list state in both branches, with the current lookahead
            // flag.
            lazyListState.applyMeasureResult(result, lazyMeasureScope.isLookingAhead(), false);
            return result;
        }
        Preconditions.nullCheckFailed("null verticalArrangement when isVertical == true");
        Logger2.unreachable();
        return null;
    }

    /**
     * Most bodies take a Composer and changed flags and return Unit. Tag 13 takes an int and a
     * recorded value, and tag 19 takes a measure scope and constraints and returns the measure
     * result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0: {
                MutableScope mutableScope = (MutableScope) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                LocationPermissionHelper.showContent(mutableScope, function1, composer, ComposerUpdate.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                SelectableItem selectableItem = (SelectableItem) this.first;
                MutableState mutableState = (MutableState) this.second;
                Composer composer2 = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // Bit 0 and whether the low two bits differ from 2 decide whether the body runs.
                // Otherwise the group is skipped as unchanged.
                if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    Modifier2 fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    ArrangementResult rowPolicy = SpacingScope.arrange(AlignmentPresets.start, Alignments.rowDefault, composer2, 0);
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext localMap = composer2.currentCompositionContext();
                    Modifier2 materialized = BooleanCompare.materialize(composer2, fillWidth);
                    NodeFactories.Companion.getClass();
                    ComposeNodeFactory nodeFactory = ComposeNodeKeys.constructor;
                    // A new node is created only while inserting, and the existing one is reused
                    // otherwise. The setters that follow update that node, and endGroup(true)
                    // closes it.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer2, rowPolicy);
                    ComposeUpdater.set(ComposeNodeKeys.setLocalMap, composer2, localMap);
                    ComposeUpdater.set(ComposeNodeKeys.setKeyHash, composer2, Integer.valueOf(keyHash));
                    ComposeUpdater.initNode(composer2, ComposeNodeKeys.applyKeyHash);
                    ComposeUpdater.set(ComposeNodeKeys.setModifier, composer2, materialized);
                    // Created once on first composition and reused afterwards, so it keeps the
                    // mutableState captured then.
                    Object rememberedValue = composer2.rememberedValue();
                    EmptyMarker emptyMarker = Composer.EMPTY;
                    if (rememberedValue == emptyMarker) {
                        rememberedValue = new StateResetLambda(12, mutableState);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    BooleanCompare.labeledButton("Cancel", (Function0) rememberedValue, new WeightModifier(1.0f, true), false, 0.0f, 0.0f, 0.0f, null, null, null, composer2, 54, 2040);
                    DividerHelper.spacer(composer2, ComposableLambdas.sizeModifier(modifier, 8.0f, 0.0f, 2));
                    // The remove callback is rebuilt whenever selectableItem changes, so it acts
                    // on the current item.
                    boolean changed = composer2.changed(selectableItem);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new TaskInvoker(10, selectableItem, mutableState);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    BooleanCompare.labeledButton("Remove", (Function0) rememberedValue2, new WeightModifier(1.0f, true), false, 0.0f, 0.0f, 0.0f, LocalHelper.buttonColors(composer2), null, null, composer2, 6, 1912);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BooleanState booleanState = (BooleanState) this.first;
                Function0 actionCallback = (Function0) this.second;
                Composer composer3 = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer3.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The title falls back to "Accounts" when there is no account or it has no
                    // title.
                    AccountInfo accountInfo = (AccountInfo) booleanState.getValue();
                    String str = accountInfo != null ? accountInfo.title : null;
                    if (str == null) {
                        str = "Accounts";
                    }
                    HelpOutlineIconCache.topBar(str, null, 0L, 0L, null, 0L, ComposableLambdas.rememberLambda(-2087705417, new SettingsItemLambda(17, actionCallback), composer3), null, false, 0.0f, 0.0f, 0.0f, null, composer3, 1572864, 16318);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ProfileItem profileItem = (ProfileItem) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                Composer composer4 = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer4.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    EmptyModifier modifier2 = EmptyModifier.INSTANCE;
                    Modifier2 fillWidth = SizeModifiers.fillMaxWidth(modifier2, 1.0f);
                    ArrangementResult rowPolicy = SpacingScope.arrange(AlignmentPresets.start, Alignments.rowDefault, composer4, 0);
                    int keyHash = Long.hashCode(composer4.compoundKeyHash);
                    CompositionContext localMap = composer4.currentCompositionContext();
                    Modifier2 materialized = BooleanCompare.materialize(composer4, fillWidth);
                    NodeFactories.Companion.getClass();
                    ComposeNodeFactory nodeFactory = ComposeNodeKeys.constructor;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer4, rowPolicy);
                    ComposeUpdater.set(ComposeNodeKeys.setLocalMap, composer4, localMap);
                    ComposeUpdater.set(ComposeNodeKeys.setKeyHash, composer4, Integer.valueOf(keyHash));
                    ComposeUpdater.initNode(composer4, ComposeNodeKeys.applyKeyHash);
                    ComposeUpdater.set(ComposeNodeKeys.setModifier, composer4, materialized);
                    Object rememberedValue3 = composer4.rememberedValue();
                    EmptyMarker emptyMarker2 = Composer.EMPTY;
                    if (rememberedValue3 == emptyMarker2) {
                        rememberedValue3 = new StateResetLambda(19, mutableState2);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    BooleanCompare.labeledButton("Cancel", (Function0) rememberedValue3, new WeightModifier(1.0f, true), false, 0.0f, 0.0f, 0.0f, null, null, null, composer4, 54, 2040);
                    DividerHelper.spacer(composer4, ComposableLambdas.sizeModifier(modifier2, 8.0f, 0.0f, 2));
                    boolean changed2 = composer4.changed(profileItem);
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (changed2 || rememberedValue4 == emptyMarker2) {
                        rememberedValue4 = new TaskInvoker(11, profileItem, mutableState2);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    BooleanCompare.labeledButton("Remove", (Function0) rememberedValue4, new WeightModifier(1.0f, true), false, 0.0f, 0.0f, 0.0f, LocalHelper.buttonColors(composer4), null, null, composer4, 6, 1912);
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                PageLoadError pageLoadError = (PageLoadError) this.first;
                Function0 actionCallback2 = (Function0) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ComposerUpdate.updateChangedFlags(1);
                LocationHelper.errorContent(pageLoadError, actionCallback2, composer5, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                PageLoadError2 pageLoadError2 = (PageLoadError2) this.first;
                Function0 actionCallback3 = (Function0) this.second;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ComposerUpdate.updateChangedFlags(1);
                LocationPermissionHelper.showPrompt(pageLoadError2, actionCallback3, composer6, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            case 6: {
                Modifier2 modifierArg = (Modifier2) this.first;
                Function1 function12 = (Function1) this.second;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = ComposerUpdate.updateChangedFlags(1);
                ComposableLambdas.withModifier(modifierArg, function12, composer7, updateChangedFlags3);
                return Unit.INSTANCE;
            }
            case 7: {
                final ItemScope itemScope = (ItemScope) this.first;
                final Function2 composableFunction = (Function2) this.second;
                Composer composer8 = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer8.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier2 padded = ComposableLambdas.paddingValues(EmptyModifier.INSTANCE, itemScope);
                    ColumnMeasure columnPolicy = ColumnPolicies.columnPolicy(AlignmentPresets.top, Alignments.columnDefault, composer8, 0);
                    int keyHash = Long.hashCode(composer8.compoundKeyHash);
                    CompositionContext localMap = composer8.currentCompositionContext();
                    Modifier2 materialized = BooleanCompare.materialize(composer8, padded);
                    NodeFactories.Companion.getClass();
                    ComposeNodeFactory nodeFactory = ComposeNodeKeys.constructor;
                    composer8.startNode();
                    if (composer8.inserting) {
                        composer8.createNode(nodeFactory);
                    } else {
                        composer8.useNode();
                    }
                    ComposeUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer8, columnPolicy);
                    ComposeUpdater.set(ComposeNodeKeys.setLocalMap, composer8, localMap);
                    ComposeUpdater.set(ComposeNodeKeys.setKeyHash, composer8, Integer.valueOf(keyHash));
                    ComposeUpdater.initNode(composer8, ComposeNodeKeys.applyKeyHash);
                    ComposeUpdater.set(ComposeNodeKeys.setModifier, composer8, materialized);
                    composableFunction.invoke(ColumnScopeImpl.INSTANCE, composer8, Integer.valueOf(6));
                    composer8.endGroup(true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ContentHolder contentHolder = (ContentHolder) this.first;
                LazyContent lazyContent = (LazyContent) this.second;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags4 = ComposerUpdate.updateChangedFlags(1);
                contentHolder.render(lazyContent, composer9, updateChangedFlags4);
                return Unit.INSTANCE;
            }
            case 9: {
                RecordHolder recordHolder = (RecordHolder) this.first;
                Function0 actionCallback4 = (Function0) this.second;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags5 = ComposerUpdate.updateChangedFlags(1);
                LocationHelper.recordContent(recordHolder, actionCallback4, composer10, updateChangedFlags5);
                return Unit.INSTANCE;
            }
            case 10: {
                String str2 = (String) this.first;
                Function1 function13 = (Function1) this.second;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags6 = ComposerUpdate.updateChangedFlags(1);
                RuleScreens.ruleItem(str2, function13, composer11, updateChangedFlags6);
                return Unit.INSTANCE;
            }
            case 11: {
                ContextMenuHost contextMenuHost = (ContextMenuHost) this.first;
                ContextMenuState contextMenuState = (ContextMenuState) this.second;
                Composer composer12 = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer12.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The data reference is rebuilt when the host instance changes, and its value
                    // is read again on every composition.
                    boolean changed3 = composer12.changedInstance(contextMenuHost);
                    Object rememberedValue5 = composer12.rememberedValue();
                    if (changed3 || rememberedValue5 == Composer.EMPTY) {
                        FunctionReference functionReference = new FunctionReference(0, contextMenuHost, ContextMenuHost.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 2);
                        rememberedValue5 = ComposerUpdate.createReference(functionReference);
                        composer12.updateRememberedValue(rememberedValue5);
                    }
                    ContextMenuData contextMenuData = (ContextMenuData) ((BooleanState) rememberedValue5).getValue();
                    ContextMenuRenderer.render(contextMenuState, contextMenuData, composer12, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ContextMenuState contextMenuState2 = (ContextMenuState) this.first;
                ContextMenuData contextMenuData2 = (ContextMenuData) this.second;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags7 = ComposerUpdate.updateChangedFlags(1);
                ContextMenuRenderer.render(contextMenuState2, contextMenuData2, composer13, updateChangedFlags7);
                return Unit.INSTANCE;
            }
            case 13: {
                final BackupWriter backupWriter = (BackupWriter) this.first;
                final SubscriptionSet subscriptionSet = (SubscriptionSet) this.second;
                int intValue = (Integer) obj;
                // obj is an int and obj2 a recorded value. Observer handles are queued as
                // forgotten and cursors are ignored. Modifications and update scopes are first
                // recorded as removed under that int, then released or run. Any other value is
                // ignored.
                if (obj2 instanceof ObserverHandle) {
                    final ObserverHandle observerHandle = (ObserverHandle) obj2;
                    ((ItemVector) backupWriter.forgottenValues).add(observerHandle);
                } else if (!(obj2 instanceof BoundCursor)) {
                    if (obj2 instanceof RecordModification) {
                        SharedLambdas.recordRemoval(subscriptionSet, intValue, obj2);
                        final RecordModification recordModification = (RecordModification) obj2;
                        backupWriter.release(recordModification);
                    } else if (obj2 instanceof ScopeUpdateScope) {
                        SharedLambdas.recordRemoval(subscriptionSet, intValue, obj2);
                        final ScopeUpdateScope scopeUpdateScope = (ScopeUpdateScope) obj2;
                        scopeUpdateScope.run();
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                HookEventsState hookEventsState = (HookEventsState) this.first;
                MutableState mutableState3 = (MutableState) this.second;
                Composer composer14 = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer14.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    EmptyModifier modifier3 = EmptyModifier.INSTANCE;
                    Modifier2 fillWidth = SizeModifiers.fillMaxWidth(modifier3, 1.0f);
                    ArrangementResult rowPolicy = SpacingScope.arrange(AlignmentPresets.start, Alignments.rowDefault, composer14, 0);
                    int keyHash = Long.hashCode(composer14.compoundKeyHash);
                    CompositionContext localMap = composer14.currentCompositionContext();
                    Modifier2 materialized = BooleanCompare.materialize(composer14, fillWidth);
                    NodeFactories.Companion.getClass();
                    ComposeNodeFactory nodeFactory = ComposeNodeKeys.constructor;
                    composer14.startNode();
                    if (composer14.inserting) {
                        composer14.createNode(nodeFactory);
                    } else {
                        composer14.useNode();
                    }
                    ComposeUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer14, rowPolicy);
                    ComposeUpdater.set(ComposeNodeKeys.setLocalMap, composer14, localMap);
                    ComposeUpdater.set(ComposeNodeKeys.setKeyHash, composer14, Integer.valueOf(keyHash));
                    ComposeUpdater.initNode(composer14, ComposeNodeKeys.applyKeyHash);
                    ComposeUpdater.set(ComposeNodeKeys.setModifier, composer14, materialized);
                    Object rememberedValue6 = composer14.rememberedValue();
                    EmptyMarker emptyMarker3 = Composer.EMPTY;
                    if (rememberedValue6 == emptyMarker3) {
                        rememberedValue6 = new ClickHandler(1, mutableState3);
                        composer14.updateRememberedValue(rememberedValue6);
                    }
                    BooleanCompare.labeledButton("Cancel", (Function0) rememberedValue6, new WeightModifier(1.0f, true), false, 0.0f, 0.0f, 0.0f, null, null, null, composer14, 54, 2040);
                    DividerHelper.spacer(composer14, ComposableLambdas.sizeModifier(modifier3, 8.0f, 0.0f, 2));
                    boolean changed4 = composer14.changed(hookEventsState);
                    Object rememberedValue7 = composer14.rememberedValue();
                    if (changed4 || rememberedValue7 == emptyMarker3) {
                        rememberedValue7 = new TaskInvoker(19, hookEventsState, mutableState3);
                        composer14.updateRememberedValue(rememberedValue7);
                    }
                    BooleanCompare.labeledButton("Clear all", (Function0) rememberedValue7, new WeightModifier(1.0f, true), false, 0.0f, 0.0f, 0.0f, LocalHelper.buttonColors(composer14), null, null, composer14, 6, 1912);
                    composer14.endGroup(true);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                BooleanState booleanState2 = (BooleanState) this.first;
                MutableState mutableState4 = (MutableState) this.second;
                Composer composer15 = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer15.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    HelpOutlineIconCache.topBar("History", null, 0L, 0L, null, 0L, null, ComposableLambdas.rememberLambda(575183796, new ToggleEffect(11, booleanState2, mutableState4), composer15), false, 0.0f, 0.0f, 0.0f, null, composer15, 12582918, 16254);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                AppInfoStore appInfoStore = (AppInfoStore) this.first;
                Function0 actionCallback5 = (Function0) this.second;
                Composer composer16 = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer16.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    HelpOutlineIconCache.topBar(StringUtils2.concat("Verify — ", appInfoStore.name), null, 0L, 0L, null, 0L, ComposableLambdas.rememberLambda(-633532477, new ScreenBuilderLambda(8, actionCallback5), composer16), null, false, 0.0f, 0.0f, 0.0f, null, composer16, 1572864, 16318);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                HookLabel hookLabel = (HookLabel) this.first;
                Function0 actionCallback6 = (Function0) this.second;
                Composer composer17 = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer17.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    HelpOutlineIconCache.topBar(hookLabel.label, null, 0L, 0L, null, 0L, ComposableLambdas.rememberLambda(1394946525, new ScreenBuilderLambda(9, actionCallback6), composer17), null, false, 0.0f, 0.0f, 0.0f, null, composer17, 1572864, 16318);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ResolverCache resolverCache = (ResolverCache) this.first;
                ResolverEntry resolverEntry = (ResolverEntry) this.second;
                Object key = resolverEntry.key;
                Composer composer18 = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer18.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    LazyItemsSnapshot lazyItemsSnapshot = (LazyItemsSnapshot) resolverCache.itemProvider.invoke();
                    int itemIndex = resolverEntry.index;
                    // The cached index is trusted only if it is still in range and holds the same
                    // key. Otherwise it is looked up by key, and the entry is updated only when
                    // found.
                    if (itemIndex >= lazyItemsSnapshot.getItemCount() || !lazyItemsSnapshot.getKey(itemIndex).equals(key)) {
                        itemIndex = lazyItemsSnapshot.keyIndexMap.getIndex(key);
                        if (itemIndex != -1) {
                            resolverEntry.index = itemIndex;
                        }
                    }
                    // Separate group keys for found and missing items keep the two shapes apart. A
                    // missing key composes an empty group.
                    if (itemIndex != -1) {
                        composer18.startGroup(-1664741271);
                        NavigationHelpers.itemContent(lazyItemsSnapshot, resolverCache.stateHolder, itemIndex, key, composer18, 0);
                        composer18.endGroup(false);
                    } else {
                        composer18.startGroup(-1664505826);
                        composer18.endGroup(false);
                    }
                    // The dispose callback is rebuilt when the entry changes, and the effect
                    // restarts when the key changes.
                    boolean changed5 = composer18.changed(resolverEntry);
                    Object rememberedValue8 = composer18.rememberedValue();
                    if (changed5 || rememberedValue8 == Composer.EMPTY) {
                        rememberedValue8 = new KeyedCallback(16, resolverEntry);
                        composer18.updateRememberedValue(rememberedValue8);
                    }
                    Effects.disposableEffect(key, (Function1) rememberedValue8, composer18);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Returns the measure result rather than Unit.
            case 19:
                return measureLazyList(obj, obj2);
            case 20: {
                Function2 composableFunction2 = (Function2) this.first;
                LazyItemScope lazyItemScope = (LazyItemScope) this.second;
                Composer composer19 = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer19.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composableFunction2.invoke(lazyItemScope, composer19, Integer.valueOf(0));
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ReportLine reportLine = (ReportLine) this.first;
                Function0 actionCallback7 = (Function0) this.second;
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags8 = ComposerUpdate.updateChangedFlags(1);
                FileShareUtils.reportRow(reportLine, actionCallback7, composer20, updateChangedFlags8);
                return Unit.INSTANCE;
            }
            case 22: {
                final CoordinateHolder coordinateHolder = (CoordinateHolder) this.first;
                final CoordinateHolder coordinateHolder2 = (CoordinateHolder) this.second;
                Composer composer21 = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer21.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier2 padded = ComposableLambdas.paddingAll(EmptyModifier.INSTANCE, 12.0f);
                    BoxMeasurePolicy boxPolicy = IconFactory.boxPolicy(Alignments.boxDefault, false);
                    int keyHash = Long.hashCode(composer21.compoundKeyHash);
                    CompositionContext localMap = composer21.currentCompositionContext();
                    Modifier2 materialized = BooleanCompare.materialize(composer21, padded);
                    NodeFactories.Companion.getClass();
                    ComposeNodeFactory nodeFactory = ComposeNodeKeys.constructor;
                    composer21.startNode();
                    if (composer21.inserting) {
                        composer21.createNode(nodeFactory);
                    } else {
                        composer21.useNode();
                    }
                    ComposeUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer21, boxPolicy);
                    ComposeUpdater.set(ComposeNodeKeys.setLocalMap, composer21, localMap);
                    ComposeUpdater.set(ComposeNodeKeys.setKeyHash, composer21, Integer.valueOf(keyHash));
                    ComposeUpdater.initNode(composer21, ComposeNodeKeys.applyKeyHash);
                    ComposeUpdater.set(ComposeNodeKeys.setModifier, composer21, materialized);
                    // String.format without a Locale uses the default locale, so the decimal
                    // separator may be a comma. Both values show six decimals.
                    TextViews.text(StringUtils2.concatAll("Lat ", String.format("%.6f", Arrays.copyOf(new Object[]{Double.valueOf(coordinateHolder.coordinateValue())}, 1)), ", Lon ", String.format("%.6f", Arrays.copyOf(new Object[]{Double.valueOf(coordinateHolder2.coordinateValue())}, 1))), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                    composer21.endGroup(true);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ResourceUtilsKt resourceUtilsKt = (ResourceUtilsKt) this.first;
                ListItem listItem = (ListItem) this.second;
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other restart bodies, this one passes 49 to updateChangedFlags.
                int updateChangedFlags9 = ComposerUpdate.updateChangedFlags(49);
                resourceUtilsKt.renderItem(listItem, composer22, updateChangedFlags9);
                return Unit.INSTANCE;
            }
            case 24: {
                Function2 composableFunction3 = (Function2) this.first;
                PaddingValuesDelegate paddingValuesDelegate = (PaddingValuesDelegate) this.second;
                Composer composer23 = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer23.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    BoxMeasurePolicy boxPolicy = IconFactory.boxPolicy(Alignments.boxDefault, false);
                    int keyHash = Long.hashCode(composer23.compoundKeyHash);
                    CompositionContext localMap = composer23.currentCompositionContext();
                    Modifier2 materialized = BooleanCompare.materialize(composer23, EmptyModifier.INSTANCE);
                    NodeFactories.Companion.getClass();
                    ComposeNodeFactory nodeFactory = ComposeNodeKeys.constructor;
                    composer23.startNode();
                    if (composer23.inserting) {
                        composer23.createNode(nodeFactory);
                    } else {
                        composer23.useNode();
                    }
                    ComposeUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer23, boxPolicy);
                    ComposeUpdater.set(ComposeNodeKeys.setLocalMap, composer23, localMap);
                    ComposeUpdater.set(ComposeNodeKeys.setKeyHash, composer23, Integer.valueOf(keyHash));
                    ComposeUpdater.initNode(composer23, ComposeNodeKeys.applyKeyHash);
                    ComposeUpdater.set(ComposeNodeKeys.setModifier, composer23, materialized);
                    composableFunction3.invoke(paddingValuesDelegate, composer23, Integer.valueOf(6));
                    composer23.endGroup(true);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                LazyListState lazyListState = (LazyListState) this.first;
                ItemList itemList = (ItemList) this.second;
                Composer composer25 = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer25.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // heightIn caps the list height at 400.
                    Modifier2 heightLimited = SizeModifiers.heightIn(EmptyModifier.INSTANCE, 0.0f, 400.0f, 1);
                    Modifier2 padded = ComposableLambdas.paddingSymmetric(heightLimited, 16.0f, 4.0f);
                    Object rememberedValue11 = composer25.rememberedValue();
                    // Created once, so it keeps the itemList captured on first composition.
                    if (rememberedValue11 == Composer.EMPTY) {
                        rememberedValue11 = new ItemListAction(8, itemList);
                        composer25.updateRememberedValue(rememberedValue11);
                    }
                    ComposeUpdater.lazyColumn(805306374, 508, null, null, null, (Function1) rememberedValue11, composer25, lazyListState, padded, null, null, false, false);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ProgressInfo progressInfo = (ProgressInfo) this.first;
                MutableState mutableState6 = (MutableState) this.second;
                Composer composer26 = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer26.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    Modifier2 fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    ColumnMeasure columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(12.0f, true, new Logger2(0)), Alignments.columnDefault, composer26, 6);
                    int keyHash = Long.hashCode(composer26.compoundKeyHash);
                    CompositionContext localMap = composer26.currentCompositionContext();
                    Modifier2 materialized = BooleanCompare.materialize(composer26, fillWidth);
                    NodeFactories.Companion.getClass();
                    ComposeNodeFactory nodeFactory = ComposeNodeKeys.constructor;
                    composer26.startNode();
                    if (composer26.inserting) {
                        composer26.createNode(nodeFactory);
                    } else {
                        composer26.useNode();
                    }
                    ComposeUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer26, columnPolicy);
                    ComposeUpdater.set(ComposeNodeKeys.setLocalMap, composer26, localMap);
                    ComposeUpdater.set(ComposeNodeKeys.setKeyHash, composer26, Integer.valueOf(keyHash));
                    ComposeUpdater.initNode(composer26, ComposeNodeKeys.applyKeyHash);
                    ComposeUpdater.set(ComposeNodeKeys.setModifier, composer26, materialized);
                    // Truncates toward zero: progress 0.999 shows 99%. A null progressInfo shows
                    // 0% with an empty message.
                    int percent = (int) ((progressInfo != null ? progressInfo.progress : 0.0f) * 100.0f);
                    TextViews.text(percent + "% - " + (progressInfo != null ? progressInfo.message : ""), null, ((ColorScheme) composer26.consume(LocalColors.current)).mutedText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262138);
                    float progress = progressInfo != null ? progressInfo.progress : 0.0f;
                    ProgressIndicator.linearProgress(SizeModifiers.fillMaxWidth(modifier, 1.0f), progress, null, 0.0f, composer26, 6);
                    Object rememberedValue12 = composer26.rememberedValue();
                    EmptyMarker emptyMarker5 = Composer.EMPTY;
                    if (rememberedValue12 == emptyMarker5) {
                        rememberedValue12 = new ActionLambda(18, mutableState6);
                        composer26.updateRememberedValue(rememberedValue12);
                    }
                    BooleanCompare.labeledButton("Run in background", (Function0) rememberedValue12, SizeModifiers.fillMaxWidth(modifier, 1.0f), false, 0.0f, 0.0f, 0.0f, LocalHelper.buttonColors(composer26), null, null, composer26, 438, 1912);
                    composer26.endGroup(true);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Context context = (Context) this.first;
                MutableState mutableState7 = (MutableState) this.second;
                Composer composer27 = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer27.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    Modifier2 heightLimited = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 420.0f, 1);
                    Object scrollState = ListFactory.rememberScrollState(composer27);
                    Modifier2 scrollable = ListFactory.verticalScroll(heightLimited, scrollState, true);
                    ColumnMeasure columnPolicy = ColumnPolicies.columnPolicy(AlignmentPresets.top, Alignments.columnDefault, composer27, 0);
                    int keyHash = Long.hashCode(composer27.compoundKeyHash);
                    CompositionContext localMap = composer27.currentCompositionContext();
                    Modifier2 materialized = BooleanCompare.materialize(composer27, scrollable);
                    NodeFactories.Companion.getClass();
                    ComposeNodeFactory nodeFactory = ComposeNodeKeys.constructor;
                    composer27.startNode();
                    if (composer27.inserting) {
                        composer27.createNode(nodeFactory);
                    } else {
                        composer27.useNode();
                    }
                    ComposeUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer27, columnPolicy);
                    ComposeUpdater.set(ComposeNodeKeys.setLocalMap, composer27, localMap);
                    ComposeUpdater.set(ComposeNodeKeys.setKeyHash, composer27, Integer.valueOf(keyHash));
                    ComposeUpdater.initNode(composer27, ComposeNodeKeys.applyKeyHash);
                    ComposeUpdater.set(ComposeNodeKeys.setModifier, composer27, materialized);
                    TextViews.text("Privacy Kit spoofs per-app device identifiers (Android ID, IMEI, WiFi/Bluetooth MAC, Advertising ID, and more) through an LSPosed module, so the apps you run can't tell they're seeing the same physical device twice. Profiles can optionally isolate an app's login session data from its other profiles using root, so switching profiles doesn't sign you out.\n\nRequires an LSPosed-compatible framework; data isolation additionally requires root.\n\nA note from me: I am an independent developer from India and I work on this alone. The last while has been hard. I lost my job, was cheated out of money, and am dealing with a legal case while supporting my wife and our home. If Privacy Kit is useful to you, buying Pro or a small donation genuinely helps. It is never required, and the free features stay free. Code, testing and ideas are welcome too.\n\n1000 Phones. One Device.\n\nChannel: Telegram @example_channel\nPro support / purchase: Telegram @example_support", null, ((ColorScheme) composer27.consume(LocalColors.current)).mutedText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262138);
                    // Both link callbacks are rebuilt when the context changes; the close callback
                    // is created once.
                    boolean changed7 = composer27.changed(context);
                    Object rememberedValue13 = composer27.rememberedValue();
                    EmptyMarker emptyMarker6 = Composer.EMPTY;
                    if (changed7 || rememberedValue13 == emptyMarker6) {
                        rememberedValue13 = new LinkOpener(context, 2);
                        composer27.updateRememberedValue(rememberedValue13);
                    }
                    BooleanCompare.labeledButton("Open channel (@example_channel)", (Function0) rememberedValue13, ComposableLambdas.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13), false, 0.0f, 0.0f, 0.0f, LocalHelper.buttonColors(composer27), null, null, composer27, 384, 1912);
                    boolean changed8 = composer27.changed(context);
                    Object rememberedValue14 = composer27.rememberedValue();
                    if (changed8 || rememberedValue14 == emptyMarker6) {
                        rememberedValue14 = new LinkOpener(context, 3);
                        composer27.updateRememberedValue(rememberedValue14);
                    }
                    BooleanCompare.labeledButton("Open Telegram (@example_support)", (Function0) rememberedValue14, ComposableLambdas.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), false, 0.0f, 0.0f, 0.0f, null, null, null, composer27, 384, 2040);
                    Object rememberedValue15 = composer27.rememberedValue();
                    if (rememberedValue15 == emptyMarker6) {
                        rememberedValue15 = new ActionLambda(19, mutableState7);
                        composer27.updateRememberedValue(rememberedValue15);
                    }
                    BooleanCompare.labeledButton("Close", (Function0) rememberedValue15, ComposableLambdas.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), false, 0.0f, 0.0f, 0.0f, null, null, null, composer27, 438, 2040);
                    composer27.endGroup(true);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SetupCheck setupCheck = (SetupCheck) this.first;
                Function1 function14 = (Function1) this.second;
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags10 = ComposerUpdate.updateChangedFlags(1);
                DiagnosisScreenKt.setupCheckRow(setupCheck, function14, composer28, updateChangedFlags10);
                return Unit.INSTANCE;
            }
        }
    }
}
