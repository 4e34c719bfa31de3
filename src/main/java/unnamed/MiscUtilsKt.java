/*
 * Gathers unrelated static helpers: lazily cached vector icons, integer progression and range
 * math, 4x4 matrix inversion, helpers that swap observers on an ub4 or enter a new one, weighted
 * main-axis measurement, a map whose values are either one object or a yr2 of several, location
 * form validation, simulated travel along waypoints, several composables, and a builder for a page
 * script that perturbs browser fingerprinting signals. The only state held here is the static icon
 * fields, each filled on first use. The travel helpers chain together: haversineDistance feeds
 * createVelocityProfile, whose profiles drive interpolateTravelPosition and totalDistanceAtSpeed.
 * validateLocation relies on parseOptionalNumber, and hasValidResult re-runs validateLocation on
 * stored coordinates.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.view.inputmethod.HandwritingGesture;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly and
 * every member is reached through the class name.
 */
public abstract class MiscUtilsKt
{
    /**
     * Holds the vector built by keyboardArrowRightIcon; null until that method first runs, then
     * returned as is on later calls.
     */
    public static IconVector keyboardArrowRightIconCache;
    public static IconVector secondaryIconCache;
    /**
     * Holds the vector built by createPhoneAndroidIcon, following the same null-until-first-call
     * rule.
     */
    public static IconVector cachedIconB;
    public static IconVector tertiaryIconCache;

    /**
     * Returns cachedIconB when it is set; otherwise records three subpaths into one path builder,
     * adds that path with the brush, builds the vector and stores it. The check and the store are
     * not synchronized, so two threads calling first at the same moment may each build a vector
     * and the later store wins; both are built from the same commands.
     */
    public static final IconVector createPhoneAndroidIcon() {
        final IconVector value = MiscUtilsKt.cachedIconB;
        if (value != null) {
            return value;
        }
        // The name string and the 24-unit values go to the builder unchanged; every coordinate
        // used below lies between 1 and 21, inside that 24-unit range.
        final yw1 imageVectorBuilder = new yw1("Filled.PhoneAndroid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        final int vectorDefault = ux4.a;
        final ad4 brush = new ad4(ld0.b);
        final bp1 pathBuilder = new bp1(1, false);
        pathBuilder.n(16.0f, 1.0f);
        pathBuilder.l(8.0f, 1.0f);
        pathBuilder.h(6.34f, 1.0f, 5.0f, 2.34f, 5.0f, 4.0f);
        pathBuilder.t(16.0f);
        pathBuilder.i(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
        pathBuilder.k(8.0f);
        pathBuilder.i(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
        pathBuilder.l(19.0f, 4.0f);
        pathBuilder.i(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
        pathBuilder.g();
        pathBuilder.n(14.0f, 21.0f);
        pathBuilder.k(-4.0f);
        pathBuilder.t(-1.0f);
        pathBuilder.k(4.0f);
        pathBuilder.t(1.0f);
        pathBuilder.g();
        pathBuilder.n(17.25f, 18.0f);
        pathBuilder.l(6.75f, 18.0f);
        pathBuilder.l(6.75f, 4.0f);
        pathBuilder.k(10.5f);
        pathBuilder.t(14.0f);
        pathBuilder.g();
        // pathBuilder.a is handed over after the last g call, so all three subpaths recorded above
        // end up in the single path added here.
        yw1.a(imageVectorBuilder, pathBuilder.a, 0, brush, 1.0f, null, 1.0f, 1.0f, 2, 1.0f);
        final IconVector build = imageVectorBuilder.b();
        MiscUtilsKt.cachedIconB = build;
        return build;
    }
    
    /**
     * Returns the last value reached by stepping from start toward end: the largest value not
     * above end (or, for a negative step, the smallest not below it) that differs from start by a
     * multiple of step. Example: start 0, end 10, step 3 gives 9; start 10, end 0, step -3 gives 1
     * (10, 7, 4, 1). When the range is empty or a single point (start >= end for a positive step,
     * start <= end for a negative one), end comes back unchanged.
     */
    public static final int alignToStep(final int start, int end, final int step) {
        if (step > 0) {
            if (start < end) {
                // Java % keeps the sign of the dividend, so each residue is shifted into
                // 0..step-1; for example -1 % 3 is -1 and becomes 2. Working from residues instead
                // of end - start keeps the arithmetic inside int range when start and end are far
                // apart.
                int endMod = end % step;
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                if (startMod < 0) {
                    startMod += step;
                }
                // difference is (end - start) mod step, how far end overshoots the last reachable
                // value; subtracting it lands exactly on that value.
                int difference = (endMod - startMod) % step;
                if (difference < 0) {
                    difference += step;
                }
                end -= difference;
            }
        }
        else {
            // A zero step reaches jv.h with the message and 0 is returned; a negative step mirrors
            // the positive case using -step.
            if (step >= 0) {
                jv.h("Step is zero.");
                return 0;
            }
            if (start > end) {
                final int positiveStep = -step;
                int startMod = start % positiveStep;
                if (startMod < 0) {
                    startMod += positiveStep;
                }
                int endMod = end % positiveStep;
                if (endMod < 0) {
                    endMod += positiveStep;
                }
                // Here the overshoot is measured from the start side, (start - end) mod |step|,
                // and added to end because the progression descends.
                int difference = (startMod - endMod) % positiveStep;
                if (difference < 0) {
                    difference += positiveStep;
                }
                end += difference;
            }
        }
        return end;
    }
    
    /**
     * Works out a selection handle position at offset as two floats packed into one long, x in the
     * high 32 bits and y in the low 32. The line index comes from multiParagraph.d; once it
     * reaches multiParagraph.f the sentinel below is returned instead of a position.
     */
    public static final long computeCursorOffset(final no4 layoutResult, final int offset, final boolean isStart, final boolean areHandlesCrossed) {
        final oq2 multiParagraph = layoutResult.b;
        final long size = layoutResult.c;
        final int line = multiParagraph.d(offset);
        if (line >= multiParagraph.f) {
            // unspecified offset
            return 9205357640488583168L;
        }
        // For a start handle that is not crossed, or an end handle that is crossed, the character
        // at offset is examined; in the other two cases the one before it, floored at 0 so offset
        // 0 never becomes -1. Whether layoutResult.a there equals layoutResult.h(offset) picks
        // layout.h or layout.i below.
        final boolean sameDirection = layoutResult.a((isStart && !areHandlesCrossed) || (!isStart && areHandlesCrossed) ? offset : Math.max(offset - 1, 0)) == layoutResult.h(offset);
        multiParagraph.l(offset);
        final int length = ((xk) multiParagraph.a.b).c.length();
        final ArrayList paragraphs = multiParagraph.h;
        // An offset equal to the text length takes a different lookup from other offsets; the
        // offset is then made local to the paragraph found before its layout is queried.
        final j53 paragraphInfo = (j53) paragraphs.get(offset == length ? v10.B(paragraphs) : gb1.G(paragraphs, offset));
        final hg paragraph = paragraphInfo.a;
        final int localOffset = paragraphInfo.d(offset);
        final lo4 layout = paragraph.d;
        // x is clamped to 0..width, width being the high 32 bits of layoutResult.c, and y to
        // 0..height from its low 32 bits, so the packed point stays inside the laid-out box.
        final float horizontal = coerceInFloat(sameDirection ? layout.h(localOffset, false) : layout.i(localOffset, false), 0.0f, (int)(size >> 32));
        final float vertical = coerceInFloat(multiParagraph.b(line), 0.0f, (int)(size & 0xFFFFFFFFL));
        // The low word is masked because a float bit pattern with its sign bit set (a negative
        // value or -0.0f) would sign-extend into x's half; for instance x = 1.0f contributes
        // 0x3F800000 << 32 and y = 2.0f contributes 0x40000000.
        return (long)Float.floatToRawIntBits(horizontal) << 32 | (Float.floatToRawIntBits(vertical) & 0xFFFFFFFFL);
    }
    
    /**
     * Inverts a 4x4 matrix by cofactor expansion: b00..b05 are the 2x2 determinants of the first
     * two rows of four, b06..b11 those of the last two, and the determinant and every cofactor are
     * sums of their products. Returns false without touching target when either array holds fewer
     * than 16 values or the determinant is exactly 0. Every input is copied into locals before any
     * write, so source and target may be the same array. Transposing the input transposes the
     * inverse, so row-major and column-major layouts both work.
     */
    public static final boolean invertMatrix(final float[] source, final float[] target) {
        if (source.length >= 16 && target.length >= 16) {
            final float a00 = source[0];
            final float a01 = source[1];
            final float a02 = source[2];
            final float a03 = source[3];
            final float a10 = source[4];
            final float a11 = source[5];
            final float a12 = source[6];
            final float a13 = source[7];
            final float a20 = source[8];
            final float a21 = source[9];
            final float a22 = source[10];
            final float a23 = source[11];
            final float a30 = source[12];
            final float a31 = source[13];
            final float a32 = source[14];
            final float a33 = source[15];
            final float b00 = a00 * a11 - a01 * a10;
            final float b01 = a00 * a12 - a02 * a10;
            final float b02 = a00 * a13 - a03 * a10;
            final float b03 = a01 * a12 - a02 * a11;
            final float b04 = a01 * a13 - a03 * a11;
            final float b05 = a02 * a13 - a03 * a12;
            final float b06 = a20 * a31 - a21 * a30;
            final float b07 = a20 * a32 - a22 * a30;
            final float b08 = a20 * a33 - a23 * a30;
            final float b09 = a21 * a32 - a22 * a31;
            final float b10 = a21 * a33 - a23 * a31;
            final float b11 = a22 * a33 - a23 * a32;
            // Laplace expansion over the two row pairs: det = b00*b11 - b01*b10 + b02*b09 +
            // b03*b08 - b04*b07 + b05*b06. For the identity only b00 and b11 are non-zero, both 1,
            // giving det 1.
            final float det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
            // Only an exact zero is rejected; a nearly singular matrix still produces entries that
            // can be huge or overflow to infinity.
            if (det != 0.0f) {
                final float invDet = 1.0f / det;
                // Each entry is a cofactor times 1/det; for the identity input target[0] = a11*b11
                // = 1 and the off-diagonal entries come out 0, so the identity is returned.
                target[0] = (a13 * b09 + (a11 * b11 - a12 * b10)) * invDet;
                target[1] = (a02 * b10 + -a01 * b11 - a03 * b09) * invDet;
                target[2] = (a33 * b03 + (a31 * b05 - a32 * b04)) * invDet;
                target[3] = (a22 * b04 + -a21 * b05 - a23 * b03) * invDet;
                final float negA10 = -a10;
                target[4] = (a12 * b08 + negA10 * b11 - a13 * b07) * invDet;
                target[5] = (a03 * b07 + (b11 * a00 - a02 * b08)) * invDet;
                final float negA30 = -a30;
                target[6] = (a32 * b02 + negA30 * b05 - a33 * b01) * invDet;
                target[7] = (a23 * b01 + (b05 * a20 - a22 * b02)) * invDet;
                target[8] = (a13 * b06 + (a10 * b10 - a11 * b08)) * invDet;
                target[9] = (b08 * a01 + -a00 * b10 - a03 * b06) * invDet;
                target[10] = (a33 * b00 + (a30 * b04 - a31 * b02)) * invDet;
                target[11] = (b02 * a21 + -a20 * b04 - a23 * b00) * invDet;
                target[12] = (a11 * b07 + negA10 * b09 - a12 * b06) * invDet;
                target[13] = (a02 * b06 + (a00 * b09 - a01 * b07)) * invDet;
                target[14] = (a31 * b01 + negA30 * b03 - a32 * b00) * invDet;
                target[15] = (a22 * b00 + (a20 * b03 - a21 * b01)) * invDet;
            }
            return !(det == 0.0f);
        }
        return false;
    }
    
    /**
     * Matches a dotted name of at least two segments whose first segment starts with an ASCII
     * letter; later segments may start with a digit or underscore. "com.example" and "a.1" match,
     * while "a", "a..b", "a.b." and "1a.b" do not. matches() requires the whole string to fit, and
     * the pattern is compiled anew on every call.
     */
    public static final boolean isQualifiedName(final String s) {
        return Pattern.compile("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z0-9_]+)+").matcher(s).matches();
    }
    
    /**
     * A tt4 or ut4 whose t or i field equals ue1.z() has its r or h field nulled, the field
     * runInSnapshot swaps observers into, and is returned itself; any other ub4 gets a new one
     * from ac4.g, on which j() is called before it is returned. restoreSnapshot handles both
     * outcomes: given the same object twice it writes an observer back into that field, otherwise
     * it calls ub4.q on its first argument and c() on its second.
     */
    public static ub4 navigateToDetail(final ub4 snapshot) {
        if (snapshot instanceof tt4) {
            final tt4 transparentSnapshot = (tt4)snapshot;
            if (transparentSnapshot.t == ue1.z()) {
                transparentSnapshot.r = null;
                return snapshot;
            }
        }
        if (snapshot instanceof ut4) {
            final ut4 nestedSnapshot = (ut4)snapshot;
            if (nestedSnapshot.i == ue1.z()) {
                nestedSnapshot.h = null;
                return snapshot;
            }
        }
        // ac4.g receives null and false here; the value returned by j() is not kept.
        final ub4 created = ac4.g(snapshot, null, false);
        created.j();
        return created;
    }
    
    /**
     * Measures children along a main axis in two passes and returns what policy.a builds. The
     * first pass measures each child whose weight is not positive, or reuses a placeable already
     * in placeables, summing main sizes and gaps into fixedSpace and tracking the largest cross
     * size. The second pass splits what is left of the main axis among the weighted children that
     * still have no placeable, in proportion to their weights. Finally policy.c turns childSizes
     * into positions.
     */
    public static cn2 measureWeightedChildren(final ix3 policy, final int mainAxisMin, final int crossAxisMin, final int mainAxisMax, final int crossAxisMax, final int spacing, final dn2 measureScope, final List measurables, final n83[] placeables, final int count) {
        // Widened to long so (weightedCount - 1) * spacing cannot overflow int.
        final long spacingLong = spacing;
        final int[] childSizes = new int[count];
        int crossAxisSize = 0;
        int weightedCount = 0;
        int fixedSpace = 0;
        int lastSpacing = 0;
        float totalWeight = 0.0f;
        for (int i = 0; i < count; ++i) {
            final um2 measurable = (um2) measurables.get(i);
            final float weight = mc1.K(mc1.G(measurable));
            if (weight > 0.0f) {
                totalWeight += weight;
                ++weightedCount;
            }
            else {
                // remaining goes negative once fixed children overrun mainAxisMax; it is floored
                // at 0 before being used as a measuring bound.
                final int remaining = mainAxisMax - fixedSpace;
                n83 placeable = placeables[i];
                if (placeable == null) {
                    int maxSize;
                    // An unbounded main axis stays unbounded for the child rather than shrinking
                    // by what earlier children used.
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        maxSize = Integer.MAX_VALUE;
                    }
                    else {
                        maxSize = remaining < 0 ? 0 : remaining;
                    }
                    placeable = measurable.e(policy.e(0, maxSize, crossAxisMax, false));
                }
                final int mainSize = policy.i(placeable);
                final int crossSize = policy.f(placeable);
                childSizes[i] = mainSize;
                int freeSpace = remaining - mainSize;
                if (freeSpace < 0) {
                    freeSpace = 0;
                }
                // A gap counts only up to the free space left after this child, so fixed children
                // stop pushing fixedSpace past mainAxisMax through gaps; e.g. max 100 and a first
                // child of 95 leave 5 free, so a spacing of 10 counts as 5.
                lastSpacing = Math.min(spacing, freeSpace);
                fixedSpace += mainSize + lastSpacing;
                crossAxisSize = Math.max(crossAxisSize, crossSize);
                placeables[i] = placeable;
            }
        }
        int weightedSpace;
        if (weightedCount == 0) {
            // Without weighted children the gap after the last fixed child is taken back, so count
            // children contribute count - 1 gaps. With weighted children every fixed child keeps
            // its trailing gap and weightedCount - 1 more are added below, again count - 1 in all.
            fixedSpace -= lastSpacing;
            weightedSpace = 0;
        }
        else {
            final long totalSpacing = (weightedCount - 1) * spacingLong;
            // With an unbounded main axis the weighted children share mainAxisMin instead.
            // Example: max 300, spacing 10, a fixed child of 100, then weights 1 and 2: fixedSpace
            // 110, totalSpacing 10, remainder 180, weightUnit 60, sizes 60 and 120.
            long remainder = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - totalSpacing;
            if (remainder < 0L) {
                remainder = 0L;
            }
            final float weightUnit = remainder / totalWeight;
            for (int i = 0; i < count; ++i) {
                // Subtracting each child's rounded share leaves remainder as the pixels lost or
                // gained by rounding: 100 px over three weights of 1 gives 33 each and leaves 1.
                remainder -= (long) Math.round(mc1.K(mc1.G((um2) measurables.get(i))) * weightUnit);
            }
            int measuredWeighted = 0;
            for (int i = 0; i < count; ++i) {
                if (placeables[i] == null) {
                    final um2 measurable = (um2) measurables.get(i);
                    final jx3 parentData = mc1.G(measurable);
                    final float weight = mc1.K(parentData);
                    // The first pass filled the slot of every child with a weight that is not
                    // positive, so an empty slot here should belong to a weighted child; otherwise
                    // ny1.b receives the message.
                    if (!(weight > 0.0f)) {
                        ny1.b("All weights <= 0 should have placeables");
                    }
                    // spread the rounding remainder one pixel at a time
                    final int signum = Long.signum(remainder);
                    // With the leftover 1 from the example above, the first weighted child gets 34
                    // and the others 33, so the shares add up to 100 again; a negative leftover
                    // takes pixels away the same way.
                    remainder -= (long) signum;
                    final int size = Math.max(0, Math.round(weight * weightUnit) + signum);
                    // size goes to policy.e as both first and second argument when the parent data
                    // is null or its b flag is set, and 0 goes first otherwise, as it also does
                    // when size is Integer.MAX_VALUE; the final true differs from the false passed
                    // in the first pass.
                    final n83 placeable = measurable.e(policy.e((parentData != null ? parentData.b : true) && size != Integer.MAX_VALUE ? size : 0, size, crossAxisMax, true));
                    final int mainSize = policy.i(placeable);
                    final int crossSize = policy.f(placeable);
                    childSizes[i] = mainSize;
                    measuredWeighted += mainSize;
                    crossAxisSize = Math.max(crossAxisSize, crossSize);
                    placeables[i] = placeable;
                }
            }
            // The weighted part is clamped to 0..mainAxisMax - fixedSpace, so with the fixed part
            // it stays within mainAxisMax unless the fixed children alone already exceeded it.
            weightedSpace = (int)(measuredWeighted + totalSpacing);
            final int available = mainAxisMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > available) {
                weightedSpace = available;
            }
        }
        final int totalSpace = weightedSpace + fixedSpace;
        // The main size is the used space, floored at 0 and raised to mainAxisMin; the cross size
        // is the largest child cross size raised to crossAxisMin.
        final int mainAxisLayoutSize = Math.max(totalSpace < 0 ? 0 : totalSpace, mainAxisMin);
        final int crossAxisLayoutSize = Math.max(crossAxisSize, Math.max(crossAxisMin, 0));
        final int[] positions = new int[count];
        // positions is filled in place by policy.c from childSizes, then handed with placeables to
        // policy.a for the result.
        policy.c(mainAxisLayoutSize, measureScope, childSizes, positions);
        return policy.a(placeables, measureScope, positions, mainAxisLayoutSize, crossAxisLayoutSize);
    }
    
    /**
     * Returns value unchanged when fraction is NaN or at least 1; below 1, the part of value read
     * by ld0.d is multiplied by fraction and passed together with value to ld0.b.
     */
    public static final long scaleSize(final float fraction, final long value) {
        if (!Float.isNaN(fraction) && !(fraction >= 1.0f)) {
            return ld0.b(ld0.d(value) * fraction, value);
        }
        return value;
    }
    
    /**
     * Runs block with readObserver in effect and returns block's result. When the current ub4 is a
     * tt4 whose t equals ue1.z(), no snapshot is created: ac4.k merges readObserver with the
     * existing r for the duration of block. Otherwise a snapshot is derived from the current one
     * through u(readObserver), or a new tt4 is built when there is none or it is a cs2, and block
     * runs inside it.
     */
    public static Object runInSnapshot(final rw0 readObserver, final Function0 block) {
        final ub4 current = (ub4) ac4.b.q();
        if (current instanceof tt4) {
            final tt4 transparentSnapshot = (tt4)current;
            if (transparentSnapshot.t == ue1.z()) {
                final Function1 previousReadObserver = transparentSnapshot.r;
                final Function1 previousWriteObserver = transparentSnapshot.s;
                try {
                    transparentSnapshot.r = ac4.k(readObserver, previousReadObserver, true);
                    // s is written back unchanged and restored in finally together with r, so both
                    // fields end as they were whether block returns or throws.
                    transparentSnapshot.s = previousWriteObserver;
                    return block.invoke();
                }
                finally {
                    transparentSnapshot.r = previousReadObserver;
                    transparentSnapshot.s = previousWriteObserver;
                }
            }
        }
        final ub4 snapshot;
        // A cs2, or no current snapshot at all, is wrapped by a new tt4 instead of being asked for
        // a child through u.
        if (current != null && !(current instanceof cs2)) {
            snapshot = current.u(readObserver);
        }
        else {
            snapshot = new tt4(current instanceof cs2 ? (cs2)current : null, readObserver, null, true, false);
        }
        Object result;
        try {
            // j() returns the ub4 current before; the inner finally hands it to ub4.q before the
            // outer finally calls c() on the snapshot made here, in that order even when block
            // throws.
            final ub4 previous = snapshot.j();
            try {
                result = block.invoke();
            }
            finally {
                ub4.q(previous);
            }
        }
        finally {
            snapshot.c();
        }
        return result;
    }
    
    /**
     * range packs start in its high 32 bits and end in its low 32. With adjustWhitespace, the
     * range grows over a run of code points that satisfy LinkParser.D on one side when the
     * neighbour on the other side satisfies LinkParser.C or LinkParser.A; the left side is tried
     * first and only one side is extended. Then an a74 collapsed to the range's end and an xv0
     * built from wo4.d(range) go to callback together in one vo1.
     */
    public static void selectWordAt(long range, final xk text, final boolean adjustWhitespace, final fj3 callback) {
        if (adjustWhitespace) {
            final int emptyRange = wo4.c;
            int start = (int)(range >> 32);
            int end = (int)(range & 0xFFFFFFFFL);
            // Past either end of the text the neighbour is taken as code point 10, so a text
            // boundary is tested as if that character stood there.
            int after = 10;
            int before;
            if (start > 0) {
                before = Character.codePointBefore(text, start);
            }
            else {
                before = 10;
            }
            if (end < text.c.length()) {
                after = Character.codePointAt(text, end);
            }
            if (LinkParser.D(before) && (LinkParser.C(after) || LinkParser.A(after))) {
                do {
                    // Character.charCount steps over a whole surrogate pair, so start moves by
                    // complete code points; the walk stops at 0 even if the text would keep
                    // matching.
                    start -= Character.charCount(before);
                    if (start == 0) {
                        break;
                    }
                    before = Character.codePointBefore(text, start);
                } while (LinkParser.D(before));
                range = mc1.h(start, end);
            }
            else if (LinkParser.D(after) && (LinkParser.C(before) || LinkParser.A(before))) {
                while (true) {
                    // Mirror of the left walk: end advances by whole code points until the next
                    // one fails LinkParser.D or the text ends, and the range is rebuilt in either
                    // case.
                    end += Character.charCount(after);
                    if (end != text.c.length()) {
                        after = Character.codePointAt(text, end);
                        if (LinkParser.D(after)) {
                            continue;
                        }
                    }
                    range = mc1.h(start, end);
                    break;
                }
            }
        }
        // Only the low word, the possibly extended end, becomes the cursor; both values given to
        // a74 are that same offset.
        final int cursor = (int)(0xFFFFFFFFL & range);
        final a74 selection = new a74(cursor, cursor);
        final int length = wo4.d(range);
        final c61[] commands = { selection, new xv0(length, 0) };
        callback.invoke(new vo1(commands));
    }
    
    /**
     * Computes where a simulated traveller is elapsedMillis into a route. Each leg between
     * consecutive waypoints gets a motion profile: speed up at 1.5 m/s², hold the peak speed, slow
     * down at 2 m/s². The elapsed time is walked leg by leg to the leg containing it, and the
     * point on that leg is found by interpolating on a sphere. The last TravelPosition argument is
     * true for the fallback and past-the-end results and false for a point inside a leg.
     */
    public static TravelPosition interpolateTravelPosition(final LocationTravel travel, final long elapsedMillis) {
        final boolean valid = LinkParser.validateRouteRequest(travel);
        final List waypoints = travel.waypoints;
        // A route failing LinkParser.validateRouteRequest yields its first waypoint standing
        // still, or 0, 0 with no altitude when there is none; an accuracy that is not positive is
        // reported as 20.
        if (!valid) {
            final Waypoint first = (Waypoint) CollectionsKt.firstOrNull(waypoints);
            final double latitude = first != null ? first.latitude : 0.0;
            final double longitude = first != null ? first.longitude : 0.0;
            final Double altitude = first != null ? first.altitude : null;
            final float accuracy = travel.accuracy;
            final float reportedAccuracy = accuracy > 0.0f ? accuracy : 20.0f;
            return new TravelPosition(latitude, longitude, altitude, 0.0f, 0.0f, reportedAccuracy, true);
        }
        final Iterable segments = fd0.G0(waypoints);
        final ArrayList profiles = new ArrayList(gd0.V(segments, 10));
        // pair.b is a leg's start and pair.c its end, as in totalDistance; each profile is built
        // from the leg's great-circle length and travel.speed.
        for (final i53 pair : (Iterable<i53>) segments) {
            final Waypoint from = (Waypoint) pair.b;
            final Waypoint to = (Waypoint) pair.c;
            final GravityFilter profile = createVelocityProfile(haversineDistance(from, to), travel.speed);
            profiles.add(new ru4(from, to, profile));
        }
        // Negative elapsed time counts as 0; milliseconds become seconds to match the profile
        // times.
        double seconds = (elapsedMillis >= 0L ? elapsedMillis : 0L) / 1000.0;
        if (travel.loop) {
            final int count = profiles.size();
            double loopSeconds = 0.0;
            for (int i = 0; i < count; ++i) {
                loopSeconds += ((GravityFilter) ((ru4) profiles.get(i)).i).totalSeconds;
            }
            if (loopSeconds > 0.0) {
                // A looping route wraps time by the sum of all leg durations, so 100 s of legs and
                // 250 s elapsed give 50 s. A zero total skips the modulo, which would produce NaN.
                seconds %= loopSeconds;
            }
        }
        final int count = profiles.size();
        for (int index = 0; index < count; ++index) {
            final ru4 segment = (ru4) profiles.get(index);
            final Waypoint from = (Waypoint) segment.b;
            final Waypoint to = (Waypoint) segment.c;
            final GravityFilter profile = (GravityFilter) segment.i;
            final double distance = profile.distance;
            final double cruiseSeconds = profile.cruiseSeconds;
            final double accelSeconds = profile.accelSeconds;
            double speed = profile.peakSpeed;
            final double totalSeconds = profile.totalSeconds;
            // seconds is measured from the start of the current leg, because each leg that ends
            // earlier has its totalSeconds subtracted at the bottom of the loop.
            if (seconds <= totalSeconds) {
                final double accelDistance = profile.accelDistance;
                double travelled;
                if (seconds <= 0.0) {
                    travelled = 0.0;
                }
                else if (seconds < accelSeconds) {
                    // 0.75·t² is ½·1.5·t², the distance covered from rest at 1.5 m/s², and must
                    // agree with the 1.5 in createVelocityProfile. Example: a 1000 m leg at 15 m/s
                    // accelerates for 10 s over 75 m, so at 5 s the traveller is 18.75 m in.
                    travelled = Math.pow(seconds, 2.0) * 0.75;
                }
                else if (seconds < accelSeconds + cruiseSeconds) {
                    // Cruising: the acceleration distance plus the peak speed times the time since
                    // acceleration ended.
                    travelled = (seconds - accelSeconds) * speed + accelDistance;
                }
                else if (seconds < totalSeconds) {
                    final double braking = seconds - accelSeconds - cruiseSeconds;
                    // Braking at 2 m/s² takes ½·2·b² = b² off constant-speed progress; this 1.0,
                    // and the 2.0 used for speed below, must match the v²/4 braking distance in
                    // createVelocityProfile.
                    travelled = speed * braking + (accelDistance + profile.cruiseDistance) - Math.pow(braking, 2.0) * 1.0;
                }
                else {
                    travelled = distance;
                }
                final double clamped = coerceInDouble(travelled, 0.0, profile.distance);
                // A zero-length leg counts as fully travelled, avoiding a 0/0 division.
                final double fraction = distance <= 0.0 ? 1.0 : coerceInDouble(clamped / distance, 0.0, 1.0);
                Double altitude = from.altitude;
                final double fromLatitude = Math.toRadians(from.latitude);
                final double fromLongitude = Math.toRadians(from.longitude);
                final Double toAltitude = to.altitude;
                final double toLatitude = Math.toRadians(to.latitude);
                final double toLongitude = Math.toRadians(to.longitude);
                // angular distance on a sphere of the earth's mean radius
                final double angle = haversineDistance(from, to) / 6.371E06;
                Waypoint position;
                // Below 1e-12 radians sin(angle) is too small to divide by, so the start waypoint
                // is used as it is, its altitude included.
                if (angle < 1e-12) {
                    position = from;
                }
                else {
                    // spherical linear interpolation between both points
                    final double sin = Math.sin(angle);
                    // The two weights give the start point at fraction 0, the end point at
                    // fraction 1 and the midpoint of the great-circle arc at fraction 0.5.
                    final double fromWeight = Math.sin((1.0 - fraction) * angle) / sin;
                    final double toWeight = Math.sin(angle * fraction) / sin;
                    final double fromX = Math.cos(fromLongitude) * (Math.cos(fromLatitude) * fromWeight);
                    final double x = Math.cos(toLongitude) * (Math.cos(toLatitude) * toWeight) + fromX;
                    final double fromY = Math.sin(fromLongitude) * (Math.cos(fromLatitude) * fromWeight);
                    final double y = Math.sin(toLongitude) * (Math.cos(toLatitude) * toWeight) + fromY;
                    final double fromZ = Math.sin(fromLatitude) * fromWeight;
                    final double z = Math.sin(toLatitude) * toWeight + fromZ;
                    // Altitude is interpolated linearly when both ends have one; a missing start
                    // altitude takes the end's, and a missing end altitude keeps the start's.
                    if (altitude != null && toAltitude != null) {
                        final double fromAltitude = altitude;
                        altitude = (toAltitude - altitude) * fraction + fromAltitude;
                    }
                    else if (altitude == null) {
                        altitude = toAltitude;
                    }
                    // The blended unit-sphere vector is converted back into latitude and longitude
                    // in degrees.
                    final double latitude = Math.toDegrees(Math.atan2(z, Math.sqrt(y * y + x * x)));
                    final double longitude = Math.toDegrees(Math.atan2(y, x));
                    position = new Waypoint(latitude, longitude, altitude);
                }
                // This is the initial great-circle bearing of the whole leg rather than of the
                // current point, so it stays constant along one leg.
                final float bearing = initialBearing(from, to);
                if (!(seconds <= 0.0)) {
                    if (seconds < accelSeconds) {
                        // Speed follows the same phases as distance: rising at 1.5 m/s², the peak
                        // while cruising, falling at 2 m/s² and floored at 0, and 0 at or before
                        // the leg's start and at its end.
                        speed = 1.5 * seconds;
                    }
                    else if (!(seconds < accelSeconds + cruiseSeconds)) {
                        if (seconds < totalSeconds) {
                            speed -= (seconds - accelSeconds - cruiseSeconds) * 2.0;
                            if (speed < 0.0) {
                                speed = 0.0;
                            }
                        }
                        else {
                            speed = 0.0;
                        }
                    }
                }
                else {
                    speed = 0.0;
                }
                return new TravelPosition(position.latitude, position.longitude, position.altitude, bearing, (float) speed, travel.accuracy, false);
            }
            seconds -= totalSeconds;
        }
        // Reached when no leg contains the remaining time; the traveller rests at the last
        // waypoint facing along the final leg, which needs at least two waypoints because of
        // get(size - 2).
        final Waypoint last = (Waypoint) CollectionsKt.last(waypoints);
        final float bearing = initialBearing((Waypoint) waypoints.get(waypoints.size() - 2), last);
        return new TravelPosition(last.latitude, last.longitude, last.altitude, bearing, 0.0f, travel.accuracy, true);
    }
    
    /**
     * Calls composer.b with block wrapped in a v30 and Unit as the value on every call;
     * updateIfChanged makes the same call only when its value changed.
     */
    public static final void applyBlock(final sl1 composer, final Function1 block) {
        composer.b(new v30(block), Unit.INSTANCE);
    }
    
    /**
     * Removes one value stored under key in an xr2 whose entries are either a single object or a
     * yr2 of several. For a yr2 the result is what its l reports, and the key itself is dropped
     * when g() then returns true. A single entry is compared with equals, unlike
     * removeValueEverywhere, which compares references. Returns false when nothing is stored under
     * key.
     */
    public static final boolean removeScopedValue(final xr2 map, final Object key, final Object value) {
        final Object existing = map.g(key);
        if (existing == null) {
            return false;
        }
        if (existing instanceof yr2) {
            final yr2 set = (yr2) existing;
            final boolean removed = set.l(value);
            if (removed && set.g()) {
                map.k(key);
            }
            return removed;
        }
        if (existing.equals(value)) {
            map.k(key);
            return true;
        }
        return false;
    }
    
    /**
     * Removes value under every key by walking the slot table directly: metadata holds one byte
     * per slot, eight slots to a long, and a byte below 128 marks a slot that is visited. Each
     * visited yr2 loses the value and its slot is removed when g() then holds; a single entry is
     * removed only when it is the same reference.
     */
    public static final void removeValueEverywhere(final xr2 map, final Object value) {
        final long[] metadata = map.a;
        final int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // skip groups without any occupied slot
                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                    // 8 for every group before the last; for group == lastIndex, ~0 >>> 31 is 1,
                    // so 7 slots are scanned. With lastIndex 2 and group 0: ~(-2) is 1, and 1 >>>
                    // 31 is 0, giving 8.
                    final int slotCount = 8 - (~(group - lastIndex) >>> 31);
                    for (int slot = 0; slot < slotCount; ++slot) {
                        if ((0xFFL & slots) < 128L) {
                            // The slot index is group * 8 + slot, the same position addValue
                            // writes key and value to in arrays b and c.
                            final int index = (group << 3) + slot;
                            final Object key = map.b[index];
                            final Object entry = map.c[index];
                            boolean remove;
                            if (entry instanceof yr2) {
                                final yr2 set = (yr2) entry;
                                set.l(value);
                                remove = set.g();
                            }
                            else {
                                remove = entry == value;
                            }
                            if (remove) {
                                map.l(index);
                            }
                        }
                        // Shifting by 8 brings the next slot's byte into the low bits; the sign
                        // bits pulled in at the top are never inspected because only eight bytes
                        // are read per group.
                        slots >>= 8;
                    }
                    // Only the last group is shorter than 8, so the walk ends after it.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastIndex) {
                    return;
                }
                ++group;
            }
        }
    }
    
    /**
     * Combines two positions: other wins when it is BEFORE or AFTER, and when other is ON the
     * result is current. So (AFTER, ON) gives AFTER and (AFTER, BEFORE) gives BEFORE. A constant
     * not listed reaches uu1.e() and null is returned.
     */
    public static final vz0 resolvePosition(final vz0 current, final vz0 other) {
        switch (other) {
            case BEFORE:
                return vz0.BEFORE;
            case ON:
                switch (current) {
                    case BEFORE:
                        return vz0.BEFORE;
                    case ON:
                        return vz0.ON;
                    case AFTER:
                        return vz0.AFTER;
                    default:
                        uu1.e();
                        return null;
                }
            case AFTER:
                return vz0.AFTER;
            default:
                uu1.e();
                break;
        }
        return null;
    }
    
    /**
     * When snapshot and previous are the same object, readObserver is written back into the r
     * field of a tt4 or the h field of a ut4, the fields navigateToDetail nulls; any other type
     * reaches jv.p with the message. When they differ, ub4.q receives snapshot and then
     * previous.c() is called, the same order runInSnapshot uses.
     */
    public static void restoreSnapshot(final ub4 snapshot, final ub4 previous, final Function1 readObserver) {
        if (snapshot == previous) {
            if (snapshot instanceof tt4) {
                ((tt4) snapshot).r = readObserver;
                return;
            }
            if (snapshot instanceof ut4) {
                ((ut4) snapshot).h = readObserver;
                return;
            }
            jv.p(snapshot, "Non-transparent snapshot was reused: ");
            return;
        }
        ub4.q(snapshot);
        previous.c();
    }
    
    /**
     * Adds the great-circle lengths of consecutive waypoint pairs in metres; for a route A, B, C
     * the result is |AB| + |BC|.
     */
    public static double totalDistance(final List list) {
        final Iterator iterator = fd0.G0(list).iterator();
        double total = 0.0;
        while (iterator.hasNext()) {
            final i53 pair = (i53)iterator.next();
            total += haversineDistance((Waypoint)pair.b, (Waypoint)pair.c);
        }
        return total;
    }
    
    /**
     * Returns seconds, not metres: the sum of leg durations that createVelocityProfile gives at
     * speed, acceleration and braking included. Returns 0 for fewer than two waypoints and for a
     * speed that is zero, negative, infinite or NaN, since NaN and infinity both fail
     * Math.abs(speed) <= Double.MAX_VALUE.
     */
    public static double totalDistanceAtSpeed(final List list, final double speed) {
        if (list.size() >= 2 && Math.abs(speed) <= Double.MAX_VALUE && !(speed <= 0.0)) {
            double totalSeconds = 0.0;
            for (final i53 pair : (List<i53>) fd0.G0(list)) {
                totalSeconds += createVelocityProfile(haversineDistance((Waypoint)pair.b, (Waypoint)pair.c), speed).totalSeconds;
            }
            return totalSeconds;
        }
        return 0.0;
    }
    
    /**
     * Plans one leg: accelerate at 1.5 m/s², cruise at speed, brake at 2 m/s². Speeding up takes
     * v²/(2·1.5) = v²/3 metres and stopping v²/(2·2) = v²/4. Example: 1000 m at 15 m/s needs 75 +
     * 56.25 = 131.25 m to speed up and stop, leaving 868.75 m of cruising, about 57.9 s, between
     * 10 s of acceleration and 7.5 s of braking.
     */
    public static GravityFilter createVelocityProfile(final double distance, double speed) {
        final double accelDistance = Math.pow(speed, 2.0) / 3.0;
        if (!(Math.pow(speed, 2.0) / 4.0 + accelDistance <= distance)) {
            // too short to reach the target speed: peak where acceleration meets braking
            speed = Math.sqrt(2.0 * distance / 1.1666666666666665);
        }
        final double accelSeconds = speed / 1.5;
        final double brakeSeconds = speed / 2.0;
        double cruiseDistance = distance - Math.pow(speed, 2.0) / 3.0 - Math.pow(speed, 2.0) / 4.0;
        if (cruiseDistance < 0.0) {
            cruiseDistance = 0.0;
        }
        // A zero peak speed, which a zero distance produces, would make 0/0; with the 0.001 floor
        // the cruise time comes out 0.
        double divisor = speed;
        if (speed < 0.001) {
            divisor = 0.001;
        }
        // Arguments go in the order distance, peak speed, acceleration seconds, cruise seconds,
        // braking seconds; interpolateTravelPosition reads the derived distances and total from
        // the object built here.
        return new GravityFilter(distance, speed, accelSeconds, cruiseDistance / divisor, brakeSeconds);
    }
    
    /**
     * Stores value in the current slot and runs block with it when inserting, or when the slot
     * holds something f12.k finds different; a recomposition with an equal value does nothing. The
     * store happens before the block call.
     */
    public static final void updateIfChanged(final Function2 block, final sl1 composer, final Object value) {
        if (composer.getInserting() || !f12.k(composer.Q(), value)) {
            composer.l0(value);
            composer.b(block, value);
        }
    }
    
    /**
     * Wraps s in single quotes for a POSIX shell, each embedded single quote going to zg4.e0 for
     * replacement by '"'"' (close, a double-quoted quote, reopen); it's becomes 'it'"'"'s'.
     */
    public static final String shellQuote(final String s) {
        return t33.C("'", zg4.e0(s, "'", "'\"'\"'"), "'");
    }
    
    /**
     * Returns a progression over the same bounds with the given step size; the sign follows
     * range.i, so a descending range stays descending: step 2 on a range whose i is negative
     * yields -2. A zero or negative step throws IllegalArgumentException.
     */
    public static g02 stepBy(final i02 range, final int step) {
        if (step > 0) {
            return new g02(range.b, range.c, range.i > 0 ? step : (-step));
        }
        throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
    }
    
    /**
     * Returns a Typeface with bold and/or italic synthesized, or typeface itself when nothing
     * needs synthesizing or it is not a Typeface. Bit 0x1 of synthesis allows weight synthesis and
     * bit 0x2 style synthesis.
     */
    public static final Object applyFontWeightAndItalic(final int synthesis, final Object typeface, final av3 style, final vh1 fontWeight, final int fontStyle) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        // Weight is synthesized only when the requested weight differs from style.b, is at least
        // vh1.j, and the font's own weight is below vh1.j; a request below vh1.j, or a font
        // already at or above it, is left alone.
        final boolean synthesizeWeight = (synthesis & 0x1) != 0x0 && !f12.k(style.b, fontWeight) && fontWeight.a(vh1.j) >= 0 && f12.r(style.b.b, vh1.j.b) < 0;
        final boolean synthesizeStyle = (synthesis & 0x2) != 0x0 && fontStyle != 0;
        if (!synthesizeStyle && !synthesizeWeight) {
            return typeface;
        }
        // Before API 28 Typeface.create accepts only a style: 3 is BOLD_ITALIC, 1 BOLD, 2 ITALIC
        // and 0 NORMAL, so any synthesized weight becomes plain bold.
        if (Build.VERSION.SDK_INT < 28) {
            final boolean italic = synthesizeStyle && fontStyle == 1;
            int typefaceStyle = 0;
            if (italic && synthesizeWeight) {
                typefaceStyle = 3;
            }
            else if (synthesizeWeight) {
                typefaceStyle = 1;
            }
            else if (italic) {
                typefaceStyle = 2;
            }
            return Typeface.create((Typeface)typeface, typefaceStyle);
        }
        // From API 28 the exact numeric weight can be passed; without weight synthesis the font's
        // own weight is kept. Italic is set only when fontStyle is 1.
        final int weight = synthesizeWeight ? fontWeight.b : style.b.b;
        final boolean italic = synthesizeStyle && fontStyle == 1;
        return Typeface.create((Typeface)typeface, weight, italic);
    }
    
    /**
     * Builds the inclusive progression start..end-1 with step 1, so (0, 5) gives 0..4. With end at
     * Integer.MIN_VALUE, end - 1 would wrap to MAX_VALUE, so i02.j is returned instead.
     */
    public static i02 untilRange(final int start, final int end) {
        if (end <= Integer.MIN_VALUE) {
            return i02.j;
        }
        return new i02(start, end - 1, 1);
    }
    
    /**
     * Parses and range-checks the fields of a fixed location; errors maps field name to message in
     * field order. Latitude, longitude and accuracy are required, and a blank optional field stays
     * null. A field that fails to parse keeps its parse message because range checks only run on
     * parsed values. Success yields the coordinates with a null error map; failure yields no
     * coordinates and the errors.
     */
    public static LocationResult validateLocation(final String latitudeText, final String longitudeText, final String altitudeText, final String accuracyText, final String bearingText, final String speedText, final String jitterText) {
        final LinkedHashMap errors = new LinkedHashMap();
        final Double latitude = parseOptionalNumber(errors, "latitude", latitudeText, true);
        final Double longitude = parseOptionalNumber(errors, "longitude", longitudeText, true);
        final Double altitude = parseOptionalNumber(errors, "altitude", altitudeText, false);
        final Double accuracy = parseOptionalNumber(errors, "accuracy", accuracyText, true);
        final Double bearing = parseOptionalNumber(errors, "bearing", bearingText, false);
        final Double speed = parseOptionalNumber(errors, "speed", speedText, false);
        if (latitude != null) {
            final double value = latitude;
            if (value < -90.0 || value > 90.0) {
                errors.put("latitude", "Must be between -90 and 90");
            }
        }
        if (longitude != null) {
            final double value = longitude;
            if (value < -180.0 || value > 180.0) {
                errors.put("longitude", "Must be between -180 and 180");
            }
        }
        if (altitude != null) {
            final double value = altitude;
            if (value < -500.0 || value > 100000.0) {
                errors.put("altitude", "Must be between -500 and 100000 m");
            }
        }
        if (accuracy != null) {
            final double value = accuracy;
            if (value < 0.1 || value > 100000.0) {
                errors.put("accuracy", "Must be between 0.1 and 100000 m");
            }
        }
        if (bearing != null) {
            final double value = bearing;
            if (value < 0.0 || value >= 360.0) {
                errors.put("bearing", "Must be at least 0 and below 360");
            }
        }
        if (speed != null) {
            final double value = speed;
            if (value < 0.0 || value > 1000.0) {
                errors.put("speed", "Must be between 0 and 1000 m/s");
            }
        }
        // Jitter is checked after accuracy because it may not exceed it; the accuracy in the
        // message is truncated, so 12.9 shows as 12 m.
        final Double jitter = parseOptionalNumber(errors, "jitter", jitterText, false);
        if (jitter != null && (jitter < 0.0 || jitter > 500.0)) {
            errors.put("jitter", "Must be between 0 and 500 m");
        }
        else if (jitter != null && accuracy != null && (double)jitter > (double)accuracy) {
            errors.put("jitter", "Cannot exceed accuracy (" + (int)(double)accuracy + " m); fixes would scatter beyond the claimed precision");
        }
        // An empty error map means every required value parsed. Jitter defaults to 8 and is capped
        // at accuracy, so accuracy 5 with blank jitter stores 5.
        if (errors.isEmpty() && latitude != null && longitude != null && accuracy != null) {
            final float accuracyValue = (float) accuracy.doubleValue();
            final float jitterValue = jitter != null ? (float) jitter.doubleValue() : 8.0f;
            return new LocationResult(new LocationCoordinates(latitude, longitude, altitude, (float) accuracy.doubleValue(),
                    bearing != null ? Float.valueOf((float) bearing.doubleValue()) : null,
                    speed != null ? Float.valueOf((float) speed.doubleValue()) : null,
                    jitterValue > accuracyValue ? accuracyValue : jitterValue),
                    null, 2);
        }
        return new LocationResult(null, errors, 1);
    }
    
    /**
     * Tells whether a configuration can be applied: REAL and BLOCK always can, FIXED only when its
     * stored coordinates pass validateLocation again, and TRAVEL only when a route exists and
     * passes LinkParser.validateRouteRequest.
     */
    public static boolean hasValidResult(final LocationConfig locationConfig) {
        final DisplayModeEnum mode = locationConfig.mode;
        switch (mode) {
            case REAL:
            case BLOCK:
                return true;
            case FIXED: {
                final LocationCoordinates coordinates = locationConfig.fixed;
                if (coordinates != null) {
                    // Numbers are turned back into text so the form's rules apply unchanged;
                    // missing optional values become empty strings, which parseOptionalNumber
                    // accepts for optional fields.
                    final String latitude = String.valueOf(coordinates.latitude);
                    final String longitude = String.valueOf(coordinates.longitude);
                    final Double altitudeValue = coordinates.altitude;
                    final String altitude = altitudeValue != null ? altitudeValue.toString() : "";
                    final String accuracy = String.valueOf(coordinates.accuracy);
                    final Float bearingValue = coordinates.bearing;
                    final String bearing = bearingValue != null ? bearingValue.toString() : "";
                    final Float speedValue = coordinates.speed;
                    final String speed = speedValue != null ? speedValue.toString() : "";
                    final LocationResult validateLocation = validateLocation(latitude, longitude, altitude, accuracy, bearing, speed, String.valueOf(coordinates.jitter));
                    if (validateLocation.errors.isEmpty() && validateLocation.location != null) {
                        return true;
                    }
                }
                break;
            }
            case TRAVEL: {
                final LocationTravel travel = locationConfig.travel;
                if (travel != null && LinkParser.validateRouteRequest(travel)) {
                    return true;
                }
                break;
            }
            default:
                uu1.e();
                return false;
        }
        return false;
    }
    
    /**
     * Keeps a state holder created by ll2.Y(null), hands a DeviceSpoofCoroutine keyed on enabled
     * and holder to iq3.i, and a SwitchRowCallback keyed on holder alone to iq3.e. changed carries
     * three bits per parameter; when the caller leaves a group at 0 it is filled by comparing with
     * the last composition, 4 for a changed value and 2 for an equal one.
     */
    public static final void SwitchRow(final boolean enabled, final ScopeMapValueSetHolder holder, final sl1 composer, final int changed) {
        composer.d0(-1112598792);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.h(enabled) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.g(holder) ? 32 : 16;
        }
        // 0x12 in these bits means both groups read 2 and bit 0 is clear; that outcome and bit 0
        // go to composer.T, and the else branch calls composer.W.
        if (composer.T(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            Object stateSlot = composer.Q();
            final t60 empty = Composer.EMPTY;
            // Slots are read and written in a fixed sequence on every pass, so the state, effect
            // and callback must keep their order; the EMPTY check creates the state only when the
            // slot is still unfilled.
            if (stateSlot == empty) {
                stateSlot = ll2.Y(null);
                composer.l0(stateSlot);
            }
            final ds2 state = (ds2) stateSlot;
            final Boolean key = enabled;
            final int holderBits = dirty & 0x70;
            // The effect lambda is rebuilt when either parameter's group reads 4, so it always
            // captures the current enabled and holder.
            final boolean effectChanged = (dirty & 0xE) == 4 | holderBits == 32;
            Object effect = composer.Q();
            if (effectChanged || effect == empty) {
                effect = new DeviceSpoofCoroutine(enabled, state, holder, null);
                composer.l0(effect);
            }
            iq3.i(key, holder, (Function2) effect, composer);
            // The callback depends only on state and holder, so only holder's group decides
            // whether it is rebuilt.
            final boolean holderChanged = holderBits == 32;
            Object disposable = composer.Q();
            if (holderChanged || disposable == empty) {
                disposable = new SwitchRowCallback(state, holder, 0);
                composer.l0(disposable);
            }
            iq3.e(holder, (Function1) disposable, composer);
        }
        else {
            composer.W();
        }
        final er3 scope = composer.u();
        if (scope != null) {
            // The restart lambda captures the original changed rather than dirty, so a re-run
            // redoes the comparisons.
            scope.d = new SwitchRowLambda(enabled, holder, changed, 0);
        }
    }
    
    public static final Double parseOptionalNumber(final LinkedHashMap errors, final String key, final String text, final boolean required) {
        if (StringsKt.isBlank(text)) {
            if (required) {
                errors.put(key, "Required");
                return null;
            }
        }
        else {
            final Double value = yg4.W(text);
            if (value == null || !(Math.abs(value) <= Double.MAX_VALUE)) {
                errors.put(key, "Enter a finite number");
            }
            if (value != null && Math.abs(value) <= Double.MAX_VALUE) {
                return value;
            }
        }
        return null;
    }
    
    /**
     * Resolves defaults and forwards everything to bf1.e. Bits of defaults mark omitted
     * parameters: 0x1 modifier, 0x2 listState, 0x4 padding, 0x8 reversed, 0x10 alignment, 0x20
     * arrangement. fling, overscroll and scrollEnabled are not in that mask: whenever defaults are
     * filled in, they are replaced by a fling built from the screen density, the overscroll from
     * the factory in p43.a, and true, whatever the caller passed.
     */
    public static final void StyledComposable(final int changed, final int defaults, ov alignment, v00 arrangement, fd1 fling, final Function1 content, final sl1 composer, v92 listState, Modifier modifier, m43 overscroll, z43 padding, boolean reversed, boolean scrollEnabled) {
        composer.d0(53695811);
        final int modifierDefault = defaults & 0x1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 0x6;
        }
        else if ((changed & 0x6) == 0x0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= ((defaults & 0x2) == 0x0 && composer.g(listState)) ? 32 : 16;
        }
        final int paddingDefault = defaults & 0x4;
        if (paddingDefault != 0) {
            dirty |= 0x180;
        }
        else if ((changed & 0x180) == 0x0) {
            dirty |= (composer.g(padding) ? 256 : 128);
        }
        final int reversedDefault = defaults & 0x8;
        if (reversedDefault != 0) {
            dirty |= 0xC00;
        }
        else if ((changed & 0xC00) == 0x0) {
            dirty |= (composer.h(reversed) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= ((defaults & 0x10) == 0x0 && composer.g(alignment)) ? 16384 : 8192;
        }
        final int arrangementDefault = defaults & 0x20;
        if (arrangementDefault != 0) {
            dirty |= 0x30000;
        }
        else if ((0x30000 & changed) == 0x0) {
            dirty |= (composer.g(arrangement) ? 131072 : 65536);
        }
        if ((0x180000 & changed) == 0x0) {
            dirty |= 0x80000;
        }
        // The groups at 0x180000, 0xC00000 and 0x6000000 get fixed patterns without any argument
        // being compared.
        int flags = 0xC00000 | dirty;
        if ((0x6000000 & changed) == 0x0) {
            flags = 0x2C00000 | dirty;
        }
        if ((0x30000000 & changed) == 0x0) {
            flags |= (composer.i(content) ? 536870912 : 268435456);
        }
        if (composer.T(flags & 0x1, (0x12492493 & flags) != 306783378)) {
            composer.Y();
            int effective;
            // Bit 0 of changed with composer.C() false keeps the passed arguments and only clears
            // the bits of defaulted listState and alignment; the other branch fills in every
            // default.
            if ((changed & 0x1) != 0x0 && !composer.C()) {
                composer.W();
                if ((defaults & 0x2) != 0x0) {
                    flags &= ~0x70;
                }
                effective = ((defaults & 0x10) != 0x0 ? flags & ~0xE000 : flags) & 0xF1C7FFFF;
            }
            else {
                modifier = modifierDefault != 0 ? gp2.a : modifier;
                if ((defaults & 0x2) != 0x0) {
                    listState = x92.a(composer);
                    flags &= ~0x70;
                }
                padding = paddingDefault != 0 ? new b53(0.0f, 0.0f, 0.0f, 0.0f) : padding;
                if (reversedDefault != 0) {
                    reversed = false;
                }
                if ((defaults & 0x10) != 0x0) {
                    // The default alignment depends on reversed, so reversed must be resolved just
                    // before it.
                    alignment = !reversed ? pv.c : pv.d;
                    flags &= ~0xE000;
                }
                arrangement = arrangementDefault != 0 ? b61.D : arrangement;
                final float flingConstant = wd4.a;
                final Density density = (Density) composer.k(gj0.h);
                // The decay object is rebuilt only when the density value changes, and the fling
                // object only when the decay changes; their slots are read in this order on every
                // pass.
                final boolean densityChanged = composer.d(density.getDensity());
                Object decaySlot = composer.Q();
                final t60 empty = Composer.EMPTY;
                if (densityChanged || decaySlot == empty) {
                    final h54 spline = new h54(density);
                    decaySlot = new ht0(spline);
                    composer.l0(decaySlot);
                }
                final ht0 decay = (ht0) decaySlot;
                final boolean decayChanged = composer.g(decay);
                Object flingSlot = composer.Q();
                if (decayChanged || flingSlot == empty) {
                    flingSlot = new vt0(decay);
                    composer.l0(flingSlot);
                }
                final vt0 defaultFling = (vt0) flingSlot;
                final hj0 overscrollLocal = p43.a;
                composer.c0(282942128);
                final n43 overscrollFactory = (n43) composer.k(p43.a);
                // With no factory in p43.a, overscroll becomes null; both branches call
                // composer.q(false), balancing the c0 call above.
                if (overscrollFactory == null) {
                    composer.q(false);
                    overscroll = null;
                }
                else {
                    final boolean factoryChanged = composer.g(overscrollFactory);
                    Object overscrollSlot = composer.Q();
                    if (factoryChanged || overscrollSlot == empty) {
                        overscrollSlot = overscrollFactory.a();
                        composer.l0(overscrollSlot);
                    }
                    overscroll = (m43) overscrollSlot;
                    composer.q(false);
                }
                // 0xF1C7FFFF clears the bit groups at 0x380000 and 0xE000000 before the flags are
                // remapped for bf1.e.
                effective = flags & 0xF1C7FFFF;
                scrollEnabled = true;
                fling = defaultFling;
            }
            composer.r();
            // The shifts move each parameter's group into its position in bf1.e's parameter order,
            // and 0x6000 is ORed in as a fixed pattern.
            bf1.e(effective & 0xE | 0x6000 | effective & 0x70 | effective & 0x380 | effective & 0x1C00 | effective >> 3 & 0x380000 | effective << 12 & 0x70000000,
                    effective >> 12 & 0xE | effective >> 18 & 0x1C00, alignment, arrangement, fling, content, composer, listState, modifier, overscroll, padding, reversed, scrollEnabled);
        }
        else {
            composer.W();
        }
        final er3 scope = composer.u();
        if (scope != null) {
            // The restart lambda receives the resolved values, so a re-run starts from them
            // instead of the caller's originals.
            scope.d = new w72(modifier, listState, padding, reversed, alignment, arrangement, fling, scrollEnabled, overscroll, content, changed, defaults);
        }
    }
    
    /**
     * Takes lifecycleOwner from the composition local bg2.a unless the passed arguments are kept,
     * creates a bd2 from its lifecycle and forwards to DisposableLifecycleEffect. The bd2 is
     * recreated when key1, key2 or the owner changes, so onEvent is then wired to a new one.
     */
    public static final void LifecycleBinding(final Boolean key1, final Object key2, LifecycleOwner lifecycleOwner, final Function1 onEvent, final sl1 composer, final int changed) {
        composer.d0(696924721);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.i(key1) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (composer.i(key2) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            // The owner's group is set to 0x80 without comparing the passed owner, and masked
            // clears it again below.
            dirty |= 0x80;
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= (composer.i(onEvent) ? 2048 : 1024);
        }
        if (composer.T(dirty & 0x1, (dirty & 0x493) != 0x492)) {
            composer.Y();
            if ((changed & 0x1) != 0x0 && !composer.C()) {
                composer.W();
            }
            else {
                lifecycleOwner = (LifecycleOwner) composer.k(bg2.a);
            }
            final int masked = dirty & ~0x380;
            composer.r();
            final boolean keysChanged = composer.g(key1) | composer.g(key2) | composer.g(lifecycleOwner);
            Object holder = composer.Q();
            if (keysChanged || holder == Composer.EMPTY) {
                holder = new bd2(lifecycleOwner.getLifecycle());
                composer.l0(holder);
            }
            // masked >> 3 & 0x380 moves onEvent's group from 0xC00 to 0x380, the third-parameter
            // position in DisposableLifecycleEffect; the owner and holder groups arrive as 0, so
            // that function compares them itself.
            DisposableLifecycleEffect(lifecycleOwner, (bd2) holder, onEvent, composer, masked >> 3 & 0x380);
        }
        else {
            composer.W();
        }
        final LifecycleOwner owner = lifecycleOwner;
        final er3 scope = composer.u();
        if (scope != null) {
            scope.d = new qg0(key1, key2, owner, onEvent, changed, 1);
        }
    }
    
    /**
     * Builds a gu from owner, holder and onEvent and passes it to iq3.f keyed on owner and holder.
     * The gu is rebuilt when owner or holder differ from the last composition or onEvent's group
     * reads 0x100, which is 4 in the third group.
     */
    public static final void DisposableLifecycleEffect(final LifecycleOwner lifecycleOwner, final bd2 lifecycleHolder, final Function1 onEvent, final sl1 composer, final int changed) {
        composer.d0(228371534);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.i(lifecycleOwner) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (composer.i(lifecycleHolder) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (composer.i(onEvent) ? 256 : 128);
        }
        if (composer.T(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            final boolean inputsChanged = composer.i(lifecycleHolder) | (dirty & 0x380) == 0x100 | composer.i(lifecycleOwner);
            Object effect = composer.Q();
            if (inputsChanged || effect == Composer.EMPTY) {
                effect = new gu(lifecycleOwner, lifecycleHolder, onEvent, 16);
                composer.l0(effect);
            }
            iq3.f(lifecycleOwner, lifecycleHolder, (Function1) effect, composer);
        }
        else {
            composer.W();
        }
        final er3 scope = composer.u();
        if (scope != null) {
            scope.d = new mh(lifecycleOwner, lifecycleHolder, onEvent, changed, 11);
        }
    }
    
    /**
     * Reads the app container from the application context, remembers a coroutine scope, collects
     * four boolean flows of SettingsStore into state starting at TRUE and the entries flow into
     * state starting at q71.b, then hands a top bar built around onBack and a
     * ProtectionSettingsContent lambda with all of these to gb1.i. The application object must be
     * a PrivacyKitApplication, or the cast throws.
     */
    public static final void PrivacyThemeContent(final Function0 onBack, final sl1 composer, final int changed) {
        composer.d0(-358618810);
        // onBack is always compared here, even when the caller already set its group.
        final int dirty = changed | (composer.i(onBack) ? 4 : 2);
        if (composer.T(dirty & 0x1, (dirty & 0x3) != 0x2)) {
            final Context applicationContext = ((Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
            final AppContainer container = ((PrivacyKitApplication) applicationContext).getContainer();
            final SettingsStore store = container.store;
            Object scopeSlot = composer.Q();
            // The scope is created only while the slot is unfilled and reused on later passes.
            if (scopeSlot == Composer.EMPTY) {
                scopeSlot = iq3.B(composer);
                composer.l0(scopeSlot);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            final Flow primaryFlow = store.primaryEnabled;
            final Boolean initial = Boolean.TRUE;
            final ds2 primaryState = ll2.r(primaryFlow, initial, null, composer, 48, 2);
            final ds2 secondaryState = ll2.r(store.secondaryEnabled, initial, null, composer, 48, 2);
            final ds2 tertiaryState = ll2.r(store.tertiaryEnabled, initial, null, composer, 48, 2);
            final ds2 quaternaryState = ll2.r(store.quaternaryEnabled, initial, null, composer, 48, 2);
            final ds2 entriesState = ll2.r(store.activeEntries, q71.b, null, composer, 48, 2);
            gb1.i(null, ce.G(1949083402, new ScreenBuilderLambda(17, onBack), composer), null, null, 0, null, 0, null, null, 0L, null,
                    ce.G(-1391990786, new ProtectionSettingsContent(secondaryState, coroutineScope, container, tertiaryState, quaternaryState, primaryState, entriesState, 2), composer), composer, 48, 2045);
        }
        else {
            composer.W();
        }
        final er3 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenBuilderLambda(changed, 18, onBack);
        }
    }
    
    /**
     * Builds a g75.d row from title, an optional subtitle and leading content, a trailing switch
     * from ButtonContentLambda, and an ActionLambda click handler with role dw3(2).
     * onCheckedChange is read through the ll2.g0 state, so both lambdas see its latest value
     * without being rebuilt for it. Unlike the other composables here, this one makes no d0 call
     * and sets no restart lambda.
     */
    public static final void ShowDialogContent(final boolean checked, final Function1 onCheckedChange, final String title, final String subtitle, final tg0 leading, final sl1 composer, final int changed, final int defaults) {
        final wz headlineColors = xz.b(composer);
        String supportingText;
        tg0 leadingContent;
        // Bit 0x20 of defaults drops subtitle and bit 0x80 drops leading; either way
        // leadingContent starts as null.
        if ((defaults & 0x20) != 0x0) {
            supportingText = null;
            leadingContent = null;
        }
        else {
            supportingText = subtitle;
            leadingContent = null;
        }
        final wz itemColors = xz.a(composer);
        if ((defaults & 0x80) == 0x0) {
            leadingContent = leading;
        }
        final dj4 switchColors = jc1.K(composer);
        final b53 contentPadding = xz.a;
        final int shifted3 = changed >> 3;
        final ds2 currentCallback = ll2.g0(onCheckedChange, composer);
        final tg0 trailingContent = ce.G(-353467035, new ButtonContentLambda(checked, switchColors, currentCallback), composer);
        // The click handler is rebuilt when the callback state changes or checked changed, that is
        // its group reads 4, or the group is unknown and composer.h reports a change.
        final boolean callbackChanged = composer.g(currentCallback) | composer.h(true) | (((changed & 0xE) ^ 0x6) > 4 && composer.h(checked) || (changed & 0x6) == 4);
        Object clickSlot = composer.Q();
        if (callbackChanged || clickSlot == Composer.EMPTY) {
            clickSlot = new ActionLambda(checked, currentCallback, 2);
            composer.l0(clickSlot);
        }
        final Function0 onClick = (Function0) clickSlot;
        final dw3 role = new dw3(2);
        final int shifted6 = changed >> 6;
        // The caller's bit groups are shifted to g75.d's parameter positions; for instance changed
        // >> 9 & 0xE moves the group at 0x1C00 into the first position.
        g75.d(gp2.a, title, headlineColors, supportingText, itemColors, leadingContent, trailingContent, null, contentPadding, onClick, role, true, composer,
                changed >> 9 & 0xE | 0x180000 | shifted3 & 0x70 | shifted6 & 0x380 | shifted6 & 0x1C00 | 0xE000 & shifted6 | 0x70000 & shifted6
                | shifted6 & 0x1C00000, 0, 17408);
    }
    
    /**
     * Forwards checked, onCheckedChange, colors and the constant true to mc1.g, with null as the
     * third argument. dirty & 0x1C7E keeps the groups of checked (0xE), onCheckedChange (0x70) and
     * colors (0x1C00) and drops 0x380, while dirty << 6 & 0xE000 moves the group of true from
     * 0x380 to 0xE000, its fifth-parameter slot in mc1.g.
     */
    public static final void MapLayer(final boolean checked, final Function1 onCheckedChange, final dj4 colors, final sl1 composer, final int changed) {
        composer.d0(1768941147);
        final int dirty = (composer.h(checked) ? 4 : 2) | changed | (composer.i(onCheckedChange) ? 32 : 16) | (composer.h(true) ? 256 : 128) | (composer.g(colors) ? 2048 : 1024);
        if (composer.T(dirty & 0x1, (dirty & 0x493) != 0x492)) {
            mc1.g(checked, onCheckedChange, null, colors, true, composer, dirty & 0x1C7E | dirty << 6 & 0xE000, 4);
        }
        else {
            composer.W();
        }
        final er3 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeFunction2(checked, onCheckedChange, colors, changed, 2);
        }
    }
    
    /**
     * Adds value under key, keeping a single object until a second distinct one arrives and then
     * switching to a yr2 holding both. A negative result from map.f is treated as a new key, and
     * its complement is the slot written. Adding the same reference again leaves the entry as it
     * is; an equal but distinct object still makes a yr2.
     */
    public static final void addValue(final xr2 map, final Object key, Object value) {
        final int index = map.f(key);
        final boolean isNew = index < 0;
        Object existing;
        if (isNew) {
            existing = null;
        }
        else {
            existing = map.c[index];
        }
        if (existing != null) {
            if (existing instanceof yr2) {
                ((yr2)existing).a(value);
                value = existing;
            }
            else if (existing != value) {
                final yr2 set = new yr2();
                set.a(existing);
                set.a(value);
                value = set;
            }
            else {
                value = existing;
            }
        }
        if (isNew) {
            final int slot = ~index;
            map.b[slot] = key;
            map.c[slot] = value;
            return;
        }
        map.c[index] = value;
    }
    
    /**
     * Initial great-circle bearing from the first waypoint to the second in degrees, 0 at north
     * and clockwise; atan2 gives -180..180, and adding 360 then taking % 360 maps -90 to 270. From
     * (0, 0) to (0, 1) it gives 90, due east.
     */
    public static float initialBearing(final Waypoint waypoint, final Waypoint waypoint2) {
        final double radians = Math.toRadians(waypoint.latitude);
        final double radians2 = Math.toRadians(waypoint2.latitude);
        final double radians3 = Math.toRadians(waypoint2.longitude - waypoint.longitude);
        return (float)((Math.toDegrees(Math.atan2(Math.cos(radians2) * Math.sin(radians3), Math.sin(radians2) * Math.cos(radians) - Math.cos(radians3) * (Math.cos(radians2) * Math.sin(radians)))) + 360.0) % 360.0);
    }
    
    /**
     * Builds one JavaScript snippet for web pages that makes fingerprinting signals differ per
     * identity yet stay stable for it: canvas pixels, WebGL vendor and renderer strings, audio
     * samples, core and memory counts and text widths, plus removal of reflexive WebRTC
     * candidates. Optional time zone, language and user-agent data sections follow when
     * spoofingProfile supplies values. The snippet is one self-invoking function that returns at
     * once when its window flag is already set, so injecting it twice changes nothing further.
     */
    public static final String buildSpoofingScript(final long identity, SpoofingProfile spoofingProfile) {
        // The 64-bit identity is folded to 32 bits by xoring its halves, so one identity always
        // gives one seed; 0 is mapped to 1.
        int seed = (int)(identity ^ identity >>> 32);
        if (seed == 0) {
            seed = 1;
        }
        // A profile for which dw.j0 over its five fields returns an empty list is treated as
        // absent, so no optional section is emitted.
        if (spoofingProfile == null || dw.j0(new String[] { spoofingProfile.model, spoofingProfile.brand, spoofingProfile.platformVersion, spoofingProfile.timeZone, spoofingProfile.language }).isEmpty()) {
            spoofingProfile = null;
        }
        String timeZoneScript = null;
        if (spoofingProfile != null && spoofingProfile.timeZone != null) {
            // JSONObject.quote yields a quoted, escaped string literal that JavaScript also
            // accepts, so quotes or backslashes in the profile text stay inside the literal.
            final String quote = JSONObject.quote(spoofingProfile.timeZone);
            timeZoneScript = "\n  try {\n    var __pkTZ = " + quote
                    + ";\n    function __pkTzOff(d) {\n      try {\n        var dtf = new __pkOrigDTF('en-US', {timeZone: __pkTZ, hour12: false, year:'numeric', month:'2-digit', day:'2-digit', hour:'2-digit', minute:'2-digit', second:'2-digit'});\n        var parts = dtf.formatToParts(d), m = {};\n        for (var i = 0; i < parts.length; i++) m[parts[i].type] = parts[i].value;\n        var asUTC = Date.UTC(+m.year, m.month - 1, +m.day, (+m.hour) % 24, +m.minute, +m.second);\n        return -Math.round((asUTC - d.getTime()) / 60000);\n      } catch (e) { return d.getTimezoneOffset(); }\n    }\n    if (window.Intl && Intl.DateTimeFormat) {\n      var __pkOrigResolved = Intl.DateTimeFormat.prototype.resolvedOptions;\n      Intl.DateTimeFormat.prototype.resolvedOptions = function() {\n        var o = __pkOrigResolved.apply(this, arguments); try { o.timeZone = __pkTZ; } catch (e) {} return o;\n      };\n    }\n    var __pkOrigTZOff = Date.prototype.getTimezoneOffset;\n    Date.prototype.getTimezoneOffset = function() { var o = __pkTzOff(this); return (o == null) ? __pkOrigTZOff.call(this) : o; };\n  } catch (e) {}\n";
        }
        // A missing section becomes an empty string so the concatenation below needs no null
        // checks.
        if (timeZoneScript == null) {
            timeZoneScript = "";
        }
        String languageScript = null;
        if (spoofingProfile != null && spoofingProfile.language != null) {
            final String quote2 = JSONObject.quote(spoofingProfile.language);
            languageScript = "\n  try {\n    var __pkLoc = " + quote2
                    + ";\n    Object.defineProperty(Navigator.prototype, 'language', { get: function() { return __pkLoc; }, configurable: true });\n    Object.defineProperty(Navigator.prototype, 'languages', { get: function() { return Object.freeze([__pkLoc]); }, configurable: true });\n  } catch (e) {}\n";
        }
        if (languageScript == null) {
            languageScript = "";
        }
        String userAgentScript = "";
        // The user-agent section is emitted when model or platformVersion is set; a missing one is
        // quoted as an empty string, which the script's truthiness checks skip.
        if (spoofingProfile != null && (spoofingProfile.model != null || spoofingProfile.platformVersion != null)) {
            final String model = spoofingProfile.model;
            final String quote3 = JSONObject.quote(model == null ? "" : model);
            final String platformVersion = spoofingProfile.platformVersion;
            final String quote4 = JSONObject.quote(platformVersion == null ? "" : platformVersion);
            userAgentScript = "\n  try {\n    if (navigator.userAgentData) {\n      var __pkModel = " + quote3 + ";\n      var __pkPV = "
                    + quote4
                    + ";\n      var __uad = navigator.userAgentData;\n      var __origHE = __uad.getHighEntropyValues ? __uad.getHighEntropyValues.bind(__uad) : null;\n      var __apply = function(vals) {\n        if (!vals) vals = {};\n        if (__pkModel && ('model' in vals || true)) vals.model = __pkModel;\n        vals.platform = 'Android';\n        if (__pkPV) vals.platformVersion = __pkPV;\n        return vals;\n      };\n      var __shim = {\n        brands: __uad.brands, mobile: __uad.mobile, platform: 'Android',\n        getHighEntropyValues: function(hints) {\n          return __origHE ? __origHE(hints).then(__apply) : Promise.resolve(__apply({}));\n        },\n        toJSON: function() { return { brands: __uad.brands, mobile: __uad.mobile, platform: 'Android' }; }\n      };\n      Object.defineProperty(navigator, 'userAgentData', { configurable: true, get: function() { return __shim; } });\n    }\n  } catch (e) {}\n";
        }
        // Sections are joined in a fixed order: the core with the seed written in three places
        // (the shared generator, the getImageData sub-seed and the toDataURL sub-seed), then time
        // zone, language, user-agent data and the function's closing. The time zone section uses
        // the DateTimeFormat saved by the core, so it must follow it.
        return t33.q(gd1.q("\n(function() {\n  if (window.__pkArmorInstalled) return;\n  window.__pkArmorInstalled = true;\n\n  // Save the original Intl.DateTimeFormat before any override, for timezone-offset computation.\n  var __pkOrigDTF = (window.Intl && Intl.DateTimeFormat) || null;\n\n  // Deterministic PRNG (mulberry32), seeded per identity.\n  var __pkState = ",
                seed,
                " >>> 0;\n  function __pkRandom() {\n    __pkState |= 0; __pkState = (__pkState + 0x6D2B79F5) | 0;\n    var t = Math.imul(__pkState ^ (__pkState >>> 15), 1 | __pkState);\n    t = (t + Math.imul(t ^ (t >>> 7), 61 | t)) ^ t;\n    return ((t ^ (t >>> 14)) >>> 0) / 4294967296;\n  }\n  function __pkPick(arr) { return arr[Math.floor(__pkRandom() * arr.length)]; }\n\n  // --- Canvas: add tiny deterministic per-pixel noise so toDataURL/getImageData hashes diverge.\n  try {\n    var origGetImageData = CanvasRenderingContext2D.prototype.getImageData;\n    // getImageData must noise deterministically like toDataURL does: using the shared advancing\n    // __pkRandom() made repeated reads of the same canvas differ (poisoning detectors read twice and\n    // compare) and made the hash depend on how many other PRNG consumers ran first, so it diverged from\n    // the stable toDataURL hash. Derive a fixed sub-seed from jsSeed mixed with the region (sx/sy/sw/sh)\n    // and run a local mulberry32, so repeated reads of one region are byte-identical and stable per\n    // identity, and __pkState is left untouched.\n    CanvasRenderingContext2D.prototype.getImageData = function(sx, sy, sw, sh) {\n      var imageData = origGetImageData.apply(this, arguments);\n      var data = imageData.data;\n      var s = (",
                seed,
                " ^ 0x9E3779B9) >>> 0;\n      s = (s ^ Math.imul((sx|0)+1,0x85EBCA6B) ^ Math.imul((sy|0)+1,0xC2B2AE35) ^ Math.imul((sw|0)+1,0x27D4EB2F) ^ Math.imul((sh|0)+1,0x165667B1)) >>> 0;\n      for (var i = 0; i < data.length; i += 4) {\n        s = (s + 0x6D2B79F5) | 0;\n        var t = Math.imul(s ^ (s >>> 15), 1 | s);\n        t = (t + Math.imul(t ^ (t >>> 7), 61 | t)) ^ t;\n        if ((((t ^ (t >>> 14)) >>> 0) / 4294967296) < 0.02) data[i] = (data[i] + 1) % 256;\n      }\n      return imageData;\n    };\n    // toDataURL must diverge too. The old code re-read the ORIGINAL (un-noised) pixels and wrote them\n    // straight back, so the encoded hash was identical across identities. Instead: copy the pixels onto\n    // an OFFSCREEN canvas, apply deterministic noise there (a fresh fixed sub-seed each call, so the\n    // output is stable per identity with no cumulative drift), and encode that -- the visible canvas is\n    // never mutated.\n    var origToDataURL = HTMLCanvasElement.prototype.toDataURL;\n    HTMLCanvasElement.prototype.toDataURL = function() {\n      try {\n        var w = this.width, h = this.height;\n        var ctx = this.getContext && this.getContext('2d');\n        if (ctx && w > 0 && h > 0) {\n          var src = origGetImageData.call(ctx, 0, 0, w, h);\n          var s = (")
                .append(seed)
                .append(" ^ 0x9E3779B9) >>> 0;\n          for (var i = 0; i < src.data.length; i += 4) {\n            s = (s + 0x6D2B79F5) | 0;\n            var t = Math.imul(s ^ (s >>> 15), 1 | s);\n            t = (t + Math.imul(t ^ (t >>> 7), 61 | t)) ^ t;\n            if ((((t ^ (t >>> 14)) >>> 0) / 4294967296) < 0.02) src.data[i] = (src.data[i] + 1) % 256;\n          }\n          var off = document.createElement('canvas'); off.width = w; off.height = h;\n          off.getContext('2d').putImageData(src, 0, 0);\n          return origToDataURL.apply(off, arguments);\n        }\n      } catch (e) {}\n      return origToDataURL.apply(this, arguments);\n    };\n  } catch (e) {}\n\n  // --- WebGL: spoof the unmasked vendor/renderer strings that fingerprinting libraries read.\n  try {\n    var fakeVendor = __pkPick(['Google Inc. (Qualcomm)', 'Google Inc. (ARM)', 'Google Inc. (Imagination Technologies)']);\n    var fakeRenderer = __pkPick([\n      'ANGLE (Qualcomm, Adreno (TM) 660, OpenGL ES 3.2)',\n      'ANGLE (ARM, Mali-G78 MP20, OpenGL ES 3.2)',\n      'ANGLE (Qualcomm, Adreno (TM) 730, OpenGL ES 3.2)',\n      'ANGLE (Qualcomm, Adreno (TM) 640, OpenGL ES 3.2)',\n    ]);\n    [window.WebGLRenderingContext, window.WebGL2RenderingContext].forEach(function(ctor) {\n      if (!ctor) return;\n      var origGetParameter = ctor.prototype.getParameter;\n      ctor.prototype.getParameter = function(pname) {\n        if (pname === 37445) return fakeVendor;\n        if (pname === 37446) return fakeRenderer;\n        return origGetParameter.call(this, pname);\n      };\n    });\n  } catch (e) {}\n\n  // --- AudioContext: add tiny deterministic noise to rendered samples used for audio fingerprinting.\n  try {\n    var origGetChannelData = AudioBuffer.prototype.getChannelData;\n    AudioBuffer.prototype.getChannelData = function() {\n      var data = origGetChannelData.apply(this, arguments);\n      for (var i = 0; i < data.length; i += 100) {\n        data[i] = data[i] + (__pkRandom() - 0.5) * 0.0001;\n      }\n      return data;\n    };\n  } catch (e) {}\n\n  // --- Hardware signals: report a plausible, seed-fixed value instead of the real device's.\n  try {\n    var fakeCores = __pkPick([4, 6, 8]);\n    var fakeMemory = __pkPick([4, 6, 8]);\n    Object.defineProperty(Navigator.prototype, 'hardwareConcurrency', { get: function() { return fakeCores; }, configurable: true });\n    if ('deviceMemory' in Navigator.prototype) {\n      Object.defineProperty(Navigator.prototype, 'deviceMemory', { get: function() { return fakeMemory; }, configurable: true });\n    }\n  } catch (e) {}\n\n  // --- Font metrics: jitter measured text width slightly so canvas-based font probing diverges.\n  try {\n    var origMeasureText = CanvasRenderingContext2D.prototype.measureText;\n    CanvasRenderingContext2D.prototype.measureText = function() {\n      var metrics = origMeasureText.apply(this, arguments);\n      var jitter = (__pkRandom() - 0.5) * 0.006;\n      Object.defineProperty(metrics, 'width', { value: metrics.width + jitter, configurable: true });\n      return metrics;\n    };\n  } catch (e) {}\n\n  // --- WebRTC: ICE candidates leak the real public IP (via STUN srflx) past everything else. The\n  //     per-candidate event path (onicecandidate / addEventListener('icecandidate')) is only half the\n  //     leak: the srflx/prflx candidates are ALSO written into the SDP of localDescription /\n  //     currentLocalDescription / pendingLocalDescription and the createOffer/createAnswer results, which\n  //     a site can read directly without ever subscribing to candidate events. Drop the reflexive\n  //     candidates on BOTH paths; host candidates are already mDNS-obfuscated (.local) by modern\n  //     Chromium, so leaving them keeps WebRTC working.\n  try {\n    var __OrigRTC = window.RTCPeerConnection || window.webkitRTCPeerConnection;\n    if (__OrigRTC) {\n      var __leaks = function(c) { try { return /typ (srflx|prflx)/.test((c && c.candidate) || ''); } catch (e) { return false; } };\n      var __filterSdp = function(sdp) {\n        if (!sdp || typeof sdp !== 'string') return sdp;\n        try {\n          return sdp.split(/\\r\\n|\\n/).filter(function(line) {\n            return !(/^a=candidate:/i.test(line) && /\\btyp (srflx|prflx)\\b/i.test(line));\n          }).join('\\r\\n');\n        } catch (e) { return sdp; }\n      };\n      var __filterDesc = function(d) {\n        if (!d || !d.sdp) return d;\n        var sdp = __filterSdp(d.sdp);\n        if (sdp === d.sdp) return d;\n        try { return new RTCSessionDescription({ type: d.type, sdp: sdp }); }\n        catch (e) { return { type: d.type, sdp: sdp }; }\n      };\n      var __Wrapped = function(cfg, con) {\n        var pc = new __OrigRTC(cfg, con);\n        var __origAdd = pc.addEventListener.bind(pc);\n        pc.addEventListener = function(type, listener, opts) {\n          if (type === 'icecandidate' && typeof listener === 'function') {\n            return __origAdd(type, function(e) { if (e && __leaks(e.candidate)) return; return listener.call(this, e); }, opts);\n          }\n          return __origAdd(type, listener, opts);\n        };\n        var __onic = null;\n        try {\n          Object.defineProperty(pc, 'onicecandidate', {\n            configurable: true,\n            get: function() { return __onic; },\n            set: function(fn) { __onic = fn; __origAdd('icecandidate', function(e) { if (e && __leaks(e.candidate)) return; if (__onic) __onic.call(pc, e); }); }\n          });\n        } catch (e) {}\n        // SDP getters: strip reflexive candidates the site could read straight off the description.\n        ['localDescription', 'currentLocalDescription', 'pendingLocalDescription'].forEach(function(prop) {\n          try {\n            var od = Object.getOwnPropertyDescriptor(__OrigRTC.prototype, prop);\n            if (od && od.get) {\n              Object.defineProperty(pc, prop, {\n                configurable: true,\n                get: function() { return __filterDesc(od.get.call(pc)); }\n              });\n            }\n          } catch (e) {}\n        });\n        // createOffer/createAnswer resolve with SDP that also carries the candidates (non-trickle, or\n        // after gathering completes). Filter the resolved description on both the promise and the legacy\n        // success-callback forms.\n        ['createOffer', 'createAnswer'].forEach(function(m) {\n          try {\n            var orig = pc[m];\n            if (typeof orig === 'function') {\n              pc[m] = function() {\n                if (arguments.length && typeof arguments[0] === 'function') {\n                  var okCb = arguments[0];\n                  var rest = Array.prototype.slice.call(arguments, 1);\n                  return orig.apply(pc, [function(desc) { return okCb(__filterDesc(desc)); }].concat(rest));\n                }\n                var r = orig.apply(pc, arguments);\n                return (r && typeof r.then === 'function') ? r.then(__filterDesc) : r;\n              };\n            }\n          } catch (e) {}\n        });\n        return pc;\n      };\n      __Wrapped.prototype = __OrigRTC.prototype;\n      window.RTCPeerConnection = __Wrapped;\n      if (window.webkitRTCPeerConnection) window.webkitRTCPeerConnection = __Wrapped;\n    }\n  } catch (e) {}\n")
                .append(timeZoneScript).append(languageScript), userAgentScript, "})();\n");
    }
    
    /**
     * Calls jv.h with message only when condition is false.
     */
    public static void requireCondition(final String message, final boolean condition) {
        if (condition) {
            return;
        }
        jv.h(message);
    }
    
    /**
     * Throws a bare IllegalArgumentException for any negative n; 0 passes.
     */
    public static void requireNonNegative(final int n) {
        if (n >= 0) {
            return;
        }
        throw new IllegalArgumentException();
    }
    
    /**
     * Hands parameterName to uu1.l only when value is null.
     */
    public static void requireNotNull(final Object value, final String parameterName) {
        if (value != null) {
            return;
        }
        uu1.l(parameterName);
    }
    
    /**
     * Clamps value into minimum..maximum and throws when the range is empty. A NaN value fails
     * both comparisons and comes back as NaN; the float, int and long versions below follow the
     * same rules.
     */
    public static double coerceInDouble(final double value, final double minimum, final double maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }
    
    public static float coerceInFloat(final float value, final float minimum, final float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }
    
    /**
     * Example: (15, 0, 10) gives 10, (-3, 0, 10) gives 0, and (5, 10, 0) throws.
     */
    public static int coerceInInt(final int value, final int minimum, final int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }
    
    public static long coerceInLong(final long value, final long minimum, final long maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }
    
    /**
     * Returns a new xr2 on every call, the map type addValue, removeScopedValue and
     * removeValueEverywhere work on.
     */
    public static xr2 createIdentityMap() {
        final long[] emptyGroup = zz3.a;
        return new xr2();
    }
    
    /**
     * Great-circle distance in metres by the haversine formula. The intermediate value is clamped
     * to 0..1 because rounding can push it slightly above 1 for nearly opposite points, where asin
     * would give NaN. One degree of latitude comes to about 111,195 m.
     */
    public static double haversineDistance(final Waypoint waypoint, final Waypoint waypoint2) {
        final double radians = Math.toRadians(waypoint.latitude);
        final double radians2 = Math.toRadians(waypoint2.latitude);
        final double radians3 = Math.toRadians(waypoint2.longitude - waypoint.longitude);
        double n = Math.pow(Math.sin((radians2 - radians) / 2.0), 2.0);
        n += Math.cos(radians) * Math.cos(radians2) * Math.pow(Math.sin(radians3 / 2.0), 2.0);
        n = Math.asin(Math.sqrt(coerceInDouble(n, 0.0, 1.0)));
        // twice the earth's mean radius in metres
        return 1.2742E7 * n;
    }
    
    /**
     * Returns Long.MAX_VALUE when generation is not the travel's current one. Otherwise, once
     * referenceTime has reached delayEnd, it returns how far past delayEnd it is, else the time
     * since delayStart floored at 0. Example with delayStart 1000 and delayEnd 5000: reference
     * 6000 gives 1000; reference 3000 with current 2500 gives 1500; current 800 gives 0.
     */
    public static long remainingDelay(final LocationTravel locationTravel, final long currentTime, final long referenceTime, final int generation) {
        if (generation != locationTravel.generation) {
            return Long.MAX_VALUE;
        }
        final long delayEnd = locationTravel.delayEnd;
        if (referenceTime >= delayEnd) {
            return referenceTime - delayEnd;
        }
        final long elapsed = currentTime - locationTravel.delayStart;
        if (elapsed < 0L) {
            return 0L;
        }
        return elapsed;
    }
    
    /**
     * HandwritingGesture exists from API 34 on, so callers must be at that level. With fallback
     * text present it goes to callback in an le0 and 5 is returned; without it callback is not
     * called and 3 is returned.
     */
    public static int handleFallbackText(final HandwritingGesture handwritingGesture, final fj3 callback) {
        final String fallbackText = handwritingGesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        callback.invoke(new le0(fallbackText, 1));
        return 5;
    }
    
    /**
     * Same lookup runInSnapshot starts with: the value of ac4.b.q() cast to ub4.
     */
    public static ub4 getCurrentSnapshot() {
        return (ub4) ac4.b.q();
    }
    
    /**
     * For an ellipsized left-to-right line (direction 1) whose left edge lies before 0, returns
     * the shift that makes the ellipsized run end at the layout width, or centres it for
     * ALIGN_CENTER; other lines give 0. The ellipsized width is the ellipsis glyph plus the span
     * from the line's left to the ellipsis start. Example: width 100, lineLeft -20, ellipsis at x
     * 60, glyph 8: width 88, start 12, result 32; centred, start 6, result 26.
     */
    public static final float leftEllipsisOffset(final Layout layout, final int line, final Paint paint) {
        final float lineLeft = layout.getLineLeft(line);
        final ThreadLocal ellipsisCache = po4.a;
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
            final float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + layout.getLineStart(line));
            final float ellipsizedWidth = paint.measureText("\u2026") + (primaryHorizontal - lineLeft);
            final Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float abs;
            float start;
            if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                abs = Math.abs(lineLeft);
                start = (layout.getWidth() - ellipsizedWidth) / 2.0f;
            }
            else {
                abs = Math.abs(lineLeft);
                start = layout.getWidth() - ellipsizedWidth;
            }
            return start + abs;
        }
        return 0.0f;
    }
    
    /**
     * Right-to-left counterpart (direction -1) for a line whose right edge lies past the layout
     * width; the result is normally negative. Example: width 100, lineRight 130, ellipsis at x 50,
     * glyph 8: visible part 80, ellipsized width 88, overflow -30, start 12, result -42; centred,
     * start 6, result -36.
     */
    public static final float rightEllipsisOffset(final Layout layout, final int line, final Paint paint) {
        final ThreadLocal ellipsisCache = po4.a;
        final int ellipsisCount = layout.getEllipsisCount(line);
        if (ellipsisCount <= 0) {
            return 0.0f;
        }
        if (layout.getParagraphDirection(line) == -1 && layout.getWidth() < layout.getLineRight(line)) {
            final float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + layout.getLineStart(line));
            final float visibleWidth = layout.getLineRight(line) - primaryHorizontal;
            final float ellipsizedWidth = paint.measureText("\u2026") + visibleWidth;
            final Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float overflow;
            float start;
            if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                overflow = layout.getWidth() - layout.getLineRight(line);
                start = (layout.getWidth() - ellipsizedWidth) / 2.0f;
            }
            else {
                overflow = layout.getWidth() - layout.getLineRight(line);
                start = layout.getWidth() - ellipsizedWidth;
            }
            return overflow - start;
        }
        return 0.0f;
    }
    
    /**
     * Same lazy caching as createPhoneAndroidIcon, using keyboardArrowRightIconCache; the eight
     * path nodes are listed directly instead of going through a path builder, and 32 is only the
     * list's initial capacity.
     */
    public static final IconVector keyboardArrowRightIcon() {
        final IconVector value = MiscUtilsKt.keyboardArrowRightIconCache;
        if (value != null) {
            return value;
        }
        final yw1 imageVectorBuilder = new yw1("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        final int vectorDefault = ux4.a;
        final ad4 brush = new ad4(ld0.b);
        final ArrayList list = new ArrayList(32);
        list.add(new k63(8.59f, 16.59f));
        list.add(new j63(13.17f, 12.0f));
        list.add(new j63(8.59f, 7.41f));
        list.add(new j63(10.0f, 6.0f));
        list.add(new r63(6.0f, 6.0f));
        list.add(new r63(-6.0f, 6.0f));
        list.add(new r63(-1.41f, -1.41f));
        list.add(g63.c);
        yw1.a(imageVectorBuilder, list, 0, brush, 1.0f, null, 1.0f, 1.0f, 2, 1.0f);
        final IconVector build = imageVectorBuilder.b();
        MiscUtilsKt.keyboardArrowRightIconCache = build;
        return build;
    }
    
    /**
     * Reads the name from the jv2 annotation of clazz, caching it per class in lv2.b. Only
     * non-empty names are cached; a missing or empty value reaches jv.e with the class's simple
     * name and null is returned, so such a class is examined again on every call. The cache is a
     * plain LinkedHashMap with no locking.
     */
    public static String getNavigatorName(final Class clazz) {
        final LinkedHashMap cache = lv2.b;
        String s;
        if ((s = (String)cache.get(clazz)) == null) {
            final jv2 annotation = (jv2)clazz.getAnnotation(jv2.class);
            if ((s = ((annotation != null) ? annotation.value() : null)) != null) {
                final int length = s.length();
                if (length > 0) {
                    cache.put(clazz, s);
                    return s;
                }
            }
            jv.e("No @Navigator.Name annotation found for ".concat(clazz.getSimpleName()));
            return null;
        }
        return s;
    }
}
