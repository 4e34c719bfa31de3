/*
 * Wraps an android.graphics.Path and maps Compose-style shapes, operations and bounds onto it. The
 * bounds RectF and the cornerRadii array are allocated on first use and then reused by later
 * calls. Each addRect, addRoundRect and getBounds call overwrites them, so their contents are only
 * valid until the next such call. addRect and addRoundRect fix the direction to counter-clockwise
 * and convert it to the matching android Path.Direction. op converts an integer code into a
 * Path.Op and stores the result of combining two other paths in this one.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.graphics.Path.Direction;

public final class MutablePath
{
    /**
     * Scratch rectangle, created the first time addRect, addRoundRect or getBounds needs it.
     */
    public RectF bounds;
    /**
     * Eight floats, an x and a y radius for each corner, in the order top-left, top-right,
     * bottom-right, bottom-left, as Path.addRoundRect expects.
     */
    public float[] cornerRadii;
    public Matrix matrix;
    public final Path path;
    
    public MutablePath(final Path path) {
        this.path = path;
    }
    
    public static void addPath(final MutablePath mutablePath, final MutablePath mutablePath2) {
        // intBitsToFloat(0) is 0.0f, so the second path is added with no offset.
        mutablePath.path.addPath(mutablePath2.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
    }
    
    public static void addRect(final MutablePath mutablePath, final Bounds rect) {
        final Direction counterClockwise = Direction.CounterClockwise;
        final float left = rect.left;
        final float bottom = rect.bottom;
        final float right = rect.right;
        final float top = rect.top;
        // NaN coordinates are passed to PathChecks.fail before the rectangle is copied into the
        // scratch RectF.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathChecks.fail("Invalid rectangle, make sure no value is NaN");
        }
        if (mutablePath.bounds == null) {
            mutablePath.bounds = new RectF();
        }
        final RectF rectF = mutablePath.bounds;
        rectF.getClass();
        rectF.set(left, top, right, bottom);
        final Path path = mutablePath.path;
        final RectF rectF2 = mutablePath.bounds;
        rectF2.getClass();
        final Path.Direction direction;
        // The direction is fixed to CounterClockwise above, so this maps it to Path.Direction.CCW.
        // The other cases are for the enum's remaining values.
        switch (counterClockwise) {
            case CounterClockwise:
                direction = Path.Direction.CCW;
                break;
            case Clockwise:
                direction = Path.Direction.CW;
                break;
            default:
                ErrorHandler.noBranchMatched();
                return;
        }
        path.addRect(rectF2, direction);
    }
    
    public static void addRoundRect(final MutablePath mutablePath, final RoundedRect roundedRect) {
        final Direction counterClockwise = Direction.CounterClockwise;
        if (mutablePath.bounds == null) {
            mutablePath.bounds = new RectF();
        }
        final RectF rectF = mutablePath.bounds;
        rectF.getClass();
        rectF.set(roundedRect.left, roundedRect.top, roundedRect.right, roundedRect.bottom);
        if (mutablePath.cornerRadii == null) {
            mutablePath.cornerRadii = new float[8];
        }
        final float[] cornerRadii = mutablePath.cornerRadii;
        cornerRadii.getClass();
        // Each radius is a long holding two float bit patterns. The high 32 bits go to the x slot
        // and the low 32 bits to the y slot. For example, cornerRadii[0] and cornerRadii[1] are
        // the top-left x and y.
        final long topLeft = roundedRect.topLeftRadius;
        final long topRight = roundedRect.topRightRadius;
        final long bottomRight = roundedRect.bottomRightRadius;
        final long bottomLeft = roundedRect.bottomLeftRadius;
        cornerRadii[0] = Float.intBitsToFloat((int)(topLeft >> 32));
        cornerRadii[1] = Float.intBitsToFloat((int)(topLeft & 0xFFFFFFFFL));
        cornerRadii[2] = Float.intBitsToFloat((int)(topRight >> 32));
        cornerRadii[3] = Float.intBitsToFloat((int)(topRight & 0xFFFFFFFFL));
        cornerRadii[4] = Float.intBitsToFloat((int)(bottomRight >> 32));
        cornerRadii[5] = Float.intBitsToFloat((int)(bottomRight & 0xFFFFFFFFL));
        cornerRadii[6] = Float.intBitsToFloat((int)(bottomLeft >> 32));
        cornerRadii[7] = Float.intBitsToFloat((int)(bottomLeft & 0xFFFFFFFFL));
        final Path path = mutablePath.path;
        final RectF rectF2 = mutablePath.bounds;
        rectF2.getClass();
        final float[] array = mutablePath.cornerRadii;
        array.getClass();
        final Path.Direction direction;
        switch (counterClockwise) {
            case CounterClockwise:
                direction = Path.Direction.CCW;
                break;
            case Clockwise:
                direction = Path.Direction.CW;
                break;
            default:
                ErrorHandler.noBranchMatched();
                return;
        }
        path.addRoundRect(rectF2, array, direction);
    }
    
    public final void cubicTo(final float n, final float n2, final float n3, final float n4, final float n5, final float n6) {
        this.path.cubicTo(n, n2, n3, n4, n5, n6);
    }
    
    public final void reset() {
        this.path.reset();
    }
    
    /**
     * The code maps to an operation as follows: 0 is DIFFERENCE, 1 is INTERSECT, 2 is UNION, 4 is
     * REVERSE_DIFFERENCE, and any other value, including 3, is XOR. The combined result replaces
     * this path's contents, and the boolean comes from Path.op.
     */
    public final boolean op(final MutablePath mutablePath, final MutablePath mutablePath2, final int n) {
        Path.Op op;
        if (n == 0) {
            op = Path.Op.DIFFERENCE;
        }
        else if (n == 1) {
            op = Path.Op.INTERSECT;
        }
        else if (n == 4) {
            op = Path.Op.REVERSE_DIFFERENCE;
        }
        else if (n == 2) {
            op = Path.Op.UNION;
        }
        else {
            op = Path.Op.XOR;
        }
        // Both parameters are declared as MutablePath, so these checks fail only for null. A null
        // operand goes to ErrorHandler.raise and the method returns false.
        if (mutablePath instanceof MutablePath) {
            final Path object = mutablePath.path;
            if (mutablePath2 instanceof MutablePath) {
                return this.path.op(object, mutablePath2.path, op);
            }
            ErrorHandler.raise("Unable to obtain android.graphics.Path");
            return false;
        }
        else {
            ErrorHandler.raise("Unable to obtain android.graphics.Path");
            return false;
        }
    }
    
    public final void lineTo(final float n, final float n2) {
        this.path.lineTo(n, n2);
    }
    
    /**
     * Unlike reset, Path.rewind clears the path but keeps its internal storage for reuse.
     */
    public final void rewind() {
        this.path.rewind();
    }
    
    public final Bounds getBounds() {
        if (this.bounds == null) {
            this.bounds = new RectF();
        }
        final RectF rectF = this.bounds;
        rectF.getClass();
        // The path's bounds are computed into the shared scratch RectF and then copied into a new
        // Bounds, so callers do not hold the reused RectF.
        this.path.computeBounds(rectF, true);
        return new Bounds(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }
}
