/*
 * Holds a float array and a kind tag: the shared BRADFORD constant is kind 0 with nine fixed
 * values and prints as "Bradford", while the no-arg constructor makes kind 1, which prints the
 * default Object text. The static parser turns SVG-style path text into Compose PathNode objects,
 * using the given instance's values array as a reusable, growable argument buffer. For each
 * command letter it reads the numbers that follow, then emits nodes in fixed-size groups for that
 * command, absolute for upper case letters and relative for lower case.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode.ArcTo;
import androidx.compose.ui.graphics.vector.PathNode.CurveTo;
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.QuadTo;
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo;
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class BradfordAdaptation {
    /**
     * 0 for instances built from a value array, 1 for the no-arg constructor; only toString reads
     * it.
     */
    public final int kind;
    /**
     * Not final because parsePathData swaps in a larger array when arguments fill it; the no-arg
     * constructor leaves it null.
     */
    public float[] values;
    /**
     * Shared kind-0 instance; passing it to parsePathData would overwrite these nine values with
     * path arguments.
     */
    public static final BradfordAdaptation BRADFORD = new BradfordAdaptation(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});

    public BradfordAdaptation() {
        this.kind = 1;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "Bradford";
            default:
                return super.toString();
        }
    }

    public BradfordAdaptation(float[] values) {
        this.kind = 0;
        this.values = values;
    }

    /**
     * Parses SVG path data into path nodes, using the float buffer of the given instance for the arguments.
     */
    public static ArrayList parsePathData(BradfordAdaptation bradfordAdaptation, String str) {
        ArrayList arrayList = new ArrayList<>();
        int length = str.length();
        int start;
        // Characters at or below space are trimmed from both ends, so trailing blanks cannot make
        // the scan run past the last command.
        for (start = 0; start < length && Intrinsics.compare(str.charAt(start), 32) <= 0; start++) {}
        for (; length > start && Intrinsics.compare(str.charAt(length - 1), 32) <= 0; length--) {}
        // Number of arguments read for the current command; z and Z leave it untouched, which is
        // harmless because closing reads no arguments.
        int count = 0;
        while (start < length) {
            int next;
            char command;
            // skip to the next command letter; 'e' belongs to a number's exponent
            while (true) {
                next = start + 1;
                command = str.charAt(start);
                // OR-ing 0x20 folds ASCII letters to lower case, so the product test accepts any
                // letter from a to z in either case, other than e or E.
                int lower = command | 0x20;
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // If the text ends before another letter appears, the zero character marks that no
                // command was found and the outer loop ends.
                if (next >= length) {
                    command = '\0';
                    break;
                }
                start = next;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // Close commands take no numbers, so argument reading is skipped for them.
                if (lower != 122) {
                    for (; next < length && Intrinsics.compare(str.charAt(next), 32) <= 0; next++) {}
                    // Set for both A and a, so that the flag arguments at positions 3 and 4 of a
                    // group are read one character at a time.
                    int isArc = lower == 97 ? 1 : 0;
                    count = 0;
                    float value;
                    do {
                        long packed;
                        // the two arc flags are read as single characters
                        if (isArc != 0 && 3 <= count && count < 5) {
                            packed = ThemeIcons.nextFloat(next, Math.min(next + 1, length), str);
                        } else {
                            packed = ThemeIcons.nextFloat(next, length, str);
                        }
                        // nextFloat packs two values in one long: the high 32 bits hold the index
                        // after the number, the low 32 bits hold the float's raw bits. A NaN value
                        // means no number was found and ends this command's arguments; for
                        // "L10,20" the loop reads 10, skips the comma, reads 20, then stops at the
                        // end.
                        next = (int) (packed >>> 32);
                        value = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        if (!Float.isNaN(value)) {
                            // Precondition: the instance's values array must be non-null and
                            // non-empty, or the first write fails.
                            float[] buffer = bradfordAdaptation.values;
                            int newCount = count + 1;
                            buffer[count] = value;
                            // Grows as soon as the buffer is full, to twice the new count, so the
                            // next write always has room; a nine-slot buffer becomes eighteen
                            // slots after the ninth value.
                            if (newCount >= buffer.length) {
                                System.arraycopy(buffer, 0, bradfordAdaptation.values = new float[newCount * 2], 0, buffer.length);
                            }
                            count = newCount;
                        }
                        // Spaces, control characters and commas all separate numbers.
                        for (; next < length && (Intrinsics.compare(str.charAt(next), 32) <= 0 || str.charAt(next) == ','); next++) {}
                    } while (next < length && !Float.isNaN(value));
                }
                float[] args = bradfordAdaptation.values;
                // Starts at 2 because the M and m cases use the first pair for the move and
                // continue from the second pair.
                int index = 2;
                // Each case emits one node per complete group of arguments and drops a short
                // trailing group; L with five numbers gives two LineTo nodes and ignores the
                // fifth.
                switch (command) {
                    case 'A':
                        {
                            // Arc groups are seven numbers; the fourth and fifth become booleans,
                            // true for any non-zero value, so an A with fewer than seven numbers
                            // emits nothing.
                            int last = count - 7;
                            for (int pos = 0; pos <= last; pos += 7) {
                                arrayList.add(new ArcTo(args[pos], args[pos + 1], args[pos + 2], Float.compare(args[pos + 3], 0.0F) != 0,
                                        Float.compare(args[pos + 4], 0.0F) != 0, args[pos + 5], args[pos + 6]));
                            }
                            break;
                        }
                    case 'C':
                        {
                            int last = count - 6;
                            for (int pos = 0; pos <= last; pos += 6) {
                                arrayList.add(new CurveTo(args[pos], args[pos + 1], args[pos + 2], args[pos + 3], args[pos + 4], args[pos + 5]));
                            }
                            break;
                        }
                    case 'H':
                        {
                            int last = count - 1;
                            for (int pos = 0; pos <= last; pos++) {
                                arrayList.add(new HorizontalTo(args[pos]));
                            }
                            break;
                        }
                    case 'L':
                        {
                            int last = count - 2;
                            for (int pos = 0; pos <= last; pos += 2) {
                                arrayList.add(new LineTo(args[pos], args[pos + 1]));
                            }
                            break;
                        }
                    case 'M':
                        {
                            int last = count - 2;
                            // M with fewer than two numbers emits nothing; extra pairs after the
                            // first become LineTo nodes, so "M10 20 30 40" gives MoveTo(10,20)
                            // then LineTo(30,40).
                            if (last >= 0) {
                                arrayList.add(new MoveTo(args[0], args[1]));
                                for (; index <= last; index += 2) {
                                    arrayList.add(new LineTo(args[index], args[index + 1]));
                                }
                            }
                            break;
                        }
                    case 'Q':
                        {
                            int last = count - 4;
                            for (int pos = 0; pos <= last; pos += 4) {
                                arrayList.add(new QuadTo(args[pos], args[pos + 1], args[pos + 2], args[pos + 3]));
                            }
                            break;
                        }
                    case 'S':
                        {
                            int last = count - 4;
                            for (int pos = 0; pos <= last; pos += 4) {
                                arrayList.add(new ReflectiveCurveTo(args[pos], args[pos + 1], args[pos + 2], args[pos + 3]));
                            }
                            break;
                        }
                    case 'T':
                        {
                            int last = count - 2;
                            for (int pos = 0; pos <= last; pos += 2) {
                                arrayList.add(new ReflectiveQuadTo(args[pos], args[pos + 1]));
                            }
                            break;
                        }
                    case 'V':
                        {
                            int last = count - 1;
                            for (int pos = 0; pos <= last; pos++) {
                                arrayList.add(new VerticalTo(args[pos]));
                            }
                            break;
                        }
                    // Both cases map to the single shared Close node.
                    case 'Z':
                    case 'z':
                        {
                            arrayList.add(PathNode.Close.INSTANCE);
                            break;
                        }
                    case 'a':
                        {
                            int last = count - 7;
                            for (int pos = 0; pos <= last; pos += 7) {
                                arrayList.add(new RelativeArcTo(args[pos], args[pos + 1], args[pos + 2], Float.compare(args[pos + 3], 0.0F) != 0,
                                        Float.compare(args[pos + 4], 0.0F) != 0, args[pos + 5], args[pos + 6]));
                            }
                            break;
                        }
                    case 'c':
                        {
                            int last = count - 6;
                            for (int pos = 0; pos <= last; pos += 6) {
                                arrayList.add(new RelativeCurveTo(args[pos], args[pos + 1], args[pos + 2], args[pos + 3], args[pos + 4], args[pos + 5]));
                            }
                            break;
                        }
                    case 'h':
                        {
                            int last = count - 1;
                            for (int pos = 0; pos <= last; pos++) {
                                arrayList.add(new RelativeHorizontalTo(args[pos]));
                            }
                            break;
                        }
                    case 'l':
                        {
                            int last = count - 2;
                            for (int pos = 0; pos <= last; pos += 2) {
                                arrayList.add(new RelativeLineTo(args[pos], args[pos + 1]));
                            }
                            break;
                        }
                    case 'm':
                        {
                            int last = count - 2;
                            // Same rule as M, but extra pairs become RelativeLineTo nodes.
                            if (last >= 0) {
                                arrayList.add(new RelativeMoveTo(args[0], args[1]));
                                for (; index <= last; index += 2) {
                                    arrayList.add(new RelativeLineTo(args[index], args[index + 1]));
                                }
                            }
                            break;
                        }
                    case 'q':
                        {
                            int last = count - 4;
                            for (int pos = 0; pos <= last; pos += 4) {
                                arrayList.add(new RelativeQuadTo(args[pos], args[pos + 1], args[pos + 2], args[pos + 3]));
                            }
                            break;
                        }
                    case 's':
                        {
                            int last = count - 4;
                            for (int pos = 0; pos <= last; pos += 4) {
                                arrayList.add(new RelativeReflectiveCurveTo(args[pos], args[pos + 1], args[pos + 2], args[pos + 3]));
                            }
                            break;
                        }
                    case 't':
                        {
                            int last = count - 2;
                            for (int pos = 0; pos <= last; pos += 2) {
                                arrayList.add(new RelativeReflectiveQuadTo(args[pos], args[pos + 1]));
                            }
                            break;
                        }
                    case 'v':
                        {
                            int last = count - 1;
                            for (int pos = 0; pos <= last; pos++) {
                                arrayList.add(new RelativeVerticalTo(args[pos]));
                            }
                            break;
                        }
                    // Any other letter, such as b or X, ends parsing with
                    // IllegalArgumentException; nodes built so far are discarded with the list.
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // Scanning resumes where argument reading stopped, which is normally the next
                // command letter.
                start = next;
            } else {
                start = next;
            }
        }
        return arrayList;
    }
}
