package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Abstract only because of the members declared at the end; none of the static helpers needs an
 * instance, and ProfileHelpers itself is never created here.
 */
public abstract class ProfileHelpers {
    public static zw1 sharedHandleA;
    public static zw1 sharedHandleB;

    /**
     * Starts at node.x.x and climbs while the parent from u() has a non-null q, stepping to that q
     * each time. It returns V0() of O.d on the last node reached. The loop stops at the first
     * parent that is null or whose q is null, so a starting node with no such parent is used as it
     * is.
     */
    public static final pj2 findOuterLayoutNode(pj2 node) {
        c72 layoutNode = node.x.x;
        while (true) {
            c72 parent = layoutNode.u();
            if ((parent != null ? parent.q : null) == null) {
                break;
            }
            layoutNode = layoutNode.u().q;
        }
        return layoutNode.O.d.V0();
    }

    public static final void invalidateLayout(l54 node) {
        e12.l0(node).F();
    }

    /**
     * Accepts either an "HTTP/1." line or an "ICY " line, and otherwise throws ProtocolException.
     * For "HTTP/1.1 200 OK", index 7 holds '1', which gives HTTP_1_1. The code is read from
     * indices 9 to 11 as 200, index 12 must be a space, and the message runs from index 13, giving
     * "OK". ICY lines are reported as HTTP_1_0, with their code starting at index 4.
     */
    public static tf parseStatusLine(String line) throws ProtocolException {
        fn3 protocol;
        int codeStart;
        if (zg4.g0(line, "HTTP/1.", false)) {
            codeStart = 9;
            // The minor version digit at index 7 and the space at index 8 must both exist, so
            // lines shorter than nine characters are rejected before charAt is called.
            if (line.length() < 9 || line.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: " + line);
            }
            // Subtracting '0' turns a digit character into its value; any character other than '0'
            // or '1' falls to the final branch and is rejected.
            int minorVersion = line.charAt(7) - '0';
            if (minorVersion == 0) {
                protocol = fn3.HTTP_1_0;
            } else if (minorVersion == 1) {
                protocol = fn3.HTTP_1_1;
            } else {
                throw new ProtocolException("Unexpected status line: " + line);
            }
        } else if (zg4.g0(line, "ICY ", false)) {
            protocol = fn3.HTTP_1_0;
            codeStart = 4;
        } else {
            throw new ProtocolException("Unexpected status line: " + line);
        }
        // A status code is exactly three characters; if the line ends before all three are
        // present, it is rejected.
        int codeEnd = codeStart + 3;
        if (line.length() < codeEnd) {
            throw new ProtocolException("Unexpected status line: " + line);
        }
        try {
            // Non-numeric code characters raise NumberFormatException, which the handler below
            // reports as the same ProtocolException.
            int code = Integer.parseInt(line.substring(codeStart, codeEnd));
            String message = "";
            // A line that ends right after the code gives an empty message; anything after the
            // code must start with a single space.
            if (line.length() > codeEnd) {
                if (line.charAt(codeEnd) != ' ') {
                    throw new ProtocolException("Unexpected status line: " + line);
                }
                // codeStart + 4 skips the three code characters and the separating space, so "ICY
                // 200 OK" gives the message "OK".
                message = line.substring(codeStart + 4);
            }
            return new tf(protocol, code, message);
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: " + line);
        }
    }

    /**
     * Projects the packed long change.g the same way computeScaledVector projects change.c, then
     * combines the two results through o03.d. When includeConsumed is false and change.i is set,
     * it returns 0 after the work is done. Example: with axis.a 2 and a Horizontal orientation, a
     * delta of (3, 5) keeps its second float, 5, and moves it into the upper half, giving (5, 0).
     */
    public static final long computeScaledOffset(wx1 change, w33 orientation, vx1 axis, boolean includeConsumed) {
        long delta = change.g;
        if (orientation != null) {
            int axisType = axis.a;
            // Axis types other than 1 and 2 leave delta exactly as read, even when an orientation
            // is given.
            if (axisType == 1 || axisType == 2) {
                // Type 1 takes the float in the upper 32 bits of the long, and type 2 takes the
                // float in the lower 32 bits.
                float component = axisType == 1
                        ? Float.intBitsToFloat((int) (delta >> 32))
                        : Float.intBitsToFloat((int) (delta & 0xffffffffL));
                long high;
                long low;
                if (orientation == w33.Horizontal) {
                    high = Float.floatToRawIntBits(component);
                    low = Float.floatToRawIntBits(0.0F);
                } else {
                    high = Float.floatToRawIntBits(0.0F);
                    low = Float.floatToRawIntBits(component);
                }
                // low is masked because floatToRawIntBits of a negative float gives a negative
                // int, which sign-extends when widened to long and would otherwise overwrite the
                // upper half.
                delta = high << 32 | low & 0xffffffffL;
            }
        }
        long scaled = o03.d(computeScaledVector(change, orientation, axis), delta);
        if (!includeConsumed && change.i) {
            return 0L;
        }
        return scaled;
    }

    /**
     * Builds the holder's coroutine scope from the IO dispatcher, combined by fv4.B with a job
     * from a separate bf1.r call. The holder then receives name, codec, qf1.M and that scope.
     */
    public static rb3 createChannelHolder(String name, x31 codec) {
        CoroutineDispatcher io = Dispatchers.getIO();
        uh4 job = bf1.r();
        on0 scope = v10.b(fv4.B(io, job));
        return new rb3(name, codec, qf1.M, scope);
    }

    /**
     * Returns change.c unchanged when there is no orientation or when axis.a is neither 1 nor 2.
     * Otherwise it keeps one component and zeroes the other. For change.c packed as (3, 4) with
     * axis.a 1 and a Vertical orientation, the component 3 moves to the lower half, giving (0, 3).
     */
    public static final long computeScaledVector(wx1 change, w33 orientation, vx1 axis) {
        if (orientation == null) {
            return change.c;
        }
        int axisType = axis.a;
        float component;
        if (axisType == 1) {
            component = Float.intBitsToFloat((int) (change.c >> 32));
        } else if (axisType == 2) {
            component = Float.intBitsToFloat((int) (change.c & 0xffffffffL));
        } else {
            return change.c;
        }
        long high;
        long low;
        if (orientation == w33.Horizontal) {
            high = Float.floatToRawIntBits(component);
            low = Float.floatToRawIntBits(0.0F);
        } else {
            high = Float.floatToRawIntBits(0.0F);
            low = Float.floatToRawIntBits(component);
        }
        return high << 32 | 0xffffffffL & low;
    }

    // Reads the column, foreign key and index metadata of a table through PRAGMA queries.
    public static TableInfo readTableInfo(SQLiteConnection connection, String tableName) {
        ay3 columnStatement = connection.b0("PRAGMA table_info(`" + tableName + "`)");
        Map columns;
        try {
            // table_info returns no rows for a table that does not exist, so that case yields the
            // shared m71.b instead of a builder's result.
            if (!columnStatement.Q()) {
                columns = m71.b;
            } else {
                // Column positions are looked up once by name through ee1.k, before the row loop
                // reads them.
                int nameIndex = ee1.k(columnStatement, "name");
                int typeIndex = ee1.k(columnStatement, "type");
                int notNullIndex = ee1.k(columnStatement, "notnull");
                int primaryKeyIndex = ee1.k(columnStatement, "pk");
                int defaultValueIndex = ee1.k(columnStatement, "dflt_value");
                xk2 columnMap = new xk2();
                // A do-while is used because the Q call in the check above has already moved onto
                // the first row; a plain while loop would skip that row.
                do {
                    String name = columnStatement.l(nameIndex);
                    String type = columnStatement.l(typeIndex);
                    // In SQLite's table_info, notnull is 0 or 1, and pk is 0 for a column outside
                    // the primary key, or its 1-based position within the key.
                    boolean notNull = columnStatement.getLong(notNullIndex) != 0L;
                    int primaryKeyPosition = (int) columnStatement.getLong(primaryKeyIndex);
                    // A SQL NULL default stays null instead of being read as text.
                    String defaultValue = columnStatement.isNull(defaultValueIndex) ? null : columnStatement.l(defaultValueIndex);
                    columnMap.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                } while (columnStatement.Q());
                columns = columnMap.b();
            }
        } catch (Throwable e) {
            h23.o(columnStatement, e);
            throw e;
        }
        h23.o(columnStatement, null);

        ay3 foreignKeyStatement = connection.b0("PRAGMA foreign_key_list(`" + tableName + "`)");
        x64 foreignKeys;
        try {
            int idIndex = ee1.k(foreignKeyStatement, "id");
            int seqIndex = ee1.k(foreignKeyStatement, "seq");
            int tableIndex = ee1.k(foreignKeyStatement, "table");
            int onDeleteIndex = ee1.k(foreignKeyStatement, "on_delete");
            int onUpdateIndex = ee1.k(foreignKeyStatement, "on_update");
            // mc1.U receives the statement first; reset then rewinds it, so the loop below starts
            // again from the first foreign key row.
            Iterable references = mc1.U(foreignKeyStatement);
            foreignKeyStatement.reset();
            x64 keys = new x64();
            while (foreignKeyStatement.Q()) {
                // foreign_key_list gives one row per column pair of a key, numbered by seq. Only
                // the seq 0 row creates a key, and its column lists are filled from every entry of
                // references whose b equals that id. A two-column key with id 3 has rows (3, 0)
                // and (3, 1), and produces one key whose lists hold both pairs.
                if (foreignKeyStatement.getLong(seqIndex) != 0L) {
                    continue;
                }
                int id = (int) foreignKeyStatement.getLong(idIndex);
                ArrayList columnNames = new ArrayList();
                ArrayList referenceColumnNames = new ArrayList();
                ArrayList matching = new ArrayList();
                for (Object reference : references) {
                    if (((ei1) reference).b == id) {
                        matching.add(reference);
                    }
                }
                int size = matching.size();
                for (int index = 0; index < size; index++) {
                    ei1 entry = (ei1) matching.get(index);
                    columnNames.add(entry.i);
                    referenceColumnNames.add(entry.j);
                }
                // Target table and the delete and update actions are read from the seq 0 row
                // itself.
                keys.add(new ek4(foreignKeyStatement.l(tableIndex), foreignKeyStatement.l(onDeleteIndex),
                        foreignKeyStatement.l(onUpdateIndex), columnNames, referenceColumnNames));
            }
            foreignKeys = bf1.y(keys);
        } catch (Throwable e) {
            h23.o(foreignKeyStatement, e);
            throw e;
        }
        h23.o(foreignKeyStatement, null);

        ay3 indexStatement = connection.b0("PRAGMA index_list(`" + tableName + "`)");
        x64 indices;
        try {
            int nameIndex = ee1.k(indexStatement, "name");
            int originIndex = ee1.k(indexStatement, "origin");
            int uniqueIndex = ee1.k(indexStatement, "unique");
            // If any of the three columns is missing, its position is -1, and indices stays null
            // instead of becoming an empty set.
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                indices = null;
            } else {
                x64 found = new x64();
                boolean complete = true;
                while (indexStatement.Q()) {
                    // Only indexes with origin "c", made by CREATE INDEX, are kept; SQLite marks
                    // indexes from UNIQUE or PRIMARY KEY constraints with "u" or "pk", and those
                    // are skipped.
                    if (!"c".equals(indexStatement.l(originIndex))) {
                        continue;
                    }
                    TableInfo.Index index = mc1.V(connection, indexStatement.l(nameIndex), indexStatement.getLong(uniqueIndex) == 1L);
                    // If the details of any one index come back null, the whole set becomes null,
                    // so a partial list is never returned.
                    if (index == null) {
                        complete = false;
                        break;
                    }
                    found.add(index);
                }
                indices = complete ? bf1.y(found) : null;
            }
        } catch (Throwable e) {
            h23.o(indexStatement, e);
            throw e;
        }
        h23.o(indexStatement, null);
        return new TableInfo(tableName, columns, foreignKeys, indices);
    }

    /**
     * Copies style with each unset property replaced by a fixed default, and resolves the
     * paragraph direction against the layout direction. The result is the value that
     * reuseOrCreateLayoutInput compares against and stores.
     */
    public static final ep4 resolveDefaults(ep4 style, m62 direction) {
        gd4 spanStyle = style.a;
        xn4 colorValue = spanStyle.a;
        // A color equal to dp3.w counts as unset and is replaced by hd4.d.
        xn4 color = colorValue.equals(dp3.w) ? hd4.d : colorValue;
        long fontSizeValue = spanStyle.b;
        // A packed value whose bits 32 to 39 are all zero counts as unspecified and takes hd4.a;
        // letter spacing and line height below use the same test with their own defaults.
        long fontSize = (fontSizeValue & 0xff00000000L) == 0L ? hd4.a : fontSizeValue;
        vh1 fontWeightValue = spanStyle.c;
        vh1 fontWeight = fontWeightValue == null ? vh1.n : fontWeightValue;
        ph1 fontStyleValue = spanStyle.d;
        // A missing font style becomes 0 and a missing synthesis becomes 65535, each wrapped in a
        // new holder, so the resolved span never carries null for them.
        ph1 fontStyle = new ph1(fontStyleValue != null ? fontStyleValue.a : 0);
        qh1 fontSynthesisValue = spanStyle.e;
        qh1 fontSynthesis = new qh1(fontSynthesisValue != null ? fontSynthesisValue.a : 65535);
        sg1 fontFamilyValue = spanStyle.f;
        sg1 fontFamily = fontFamilyValue == null ? sg1.b : fontFamilyValue;
        String featureSettingsValue = spanStyle.g;
        String featureSettings = featureSettingsValue == null ? "" : featureSettingsValue;
        long letterSpacingValue = spanStyle.h;
        long letterSpacing = (letterSpacingValue & 0xff00000000L) == 0L ? hd4.b : letterSpacingValue;
        tz baselineShiftValue = spanStyle.i;
        float shift = baselineShiftValue != null ? baselineShiftValue.a : 0.0F;
        // A NaN shift is replaced by 0, just like a missing one.
        tz baselineShift = new tz(!Float.isNaN(shift) ? shift : 0.0F);
        yn4 geometricTransformValue = spanStyle.j;
        yn4 geometricTransform = geometricTransformValue == null ? yn4.c : geometricTransformValue;
        kg2 localeList = spanStyle.k;
        if (localeList == null) {
            // With no locale list set, the list from v83.a.t() is used.
            localeList = v83.a.t();
        }
        long backgroundValue = spanStyle.l;
        // A background value of exactly 16 counts as unset and takes hd4.c.
        long background = backgroundValue == 16L ? hd4.c : backgroundValue;
        jm4 decorationValue = spanStyle.m;
        jm4 decoration = decorationValue == null ? jm4.b : decorationValue;
        z74 shadowValue = spanStyle.n;
        z74 shadow = shadowValue == null ? z74.d : shadowValue;
        g75 drawStyleValue = spanStyle.o;
        g75 drawStyle = drawStyleValue == null ? nc1.G : drawStyleValue;
        gd4 resolvedSpanStyle = new gd4(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings,
                letterSpacing, baselineShift, geometricTransform, localeList, background, decoration, shadow, drawStyle);

        n53 paragraph = style.b;
        int textAlign = paragraph.a;
        // Align 0 counts as unset and becomes 5.
        if (textAlign == 0) {
            textAlign = 5;
        }
        int textDirection = paragraph.b;
        // Direction 3 resolves to 4 for Ltr and 5 for Rtl; direction 0 resolves to 1 for Ltr and 2
        // for Rtl; other values are kept. Any layout direction other than Ltr or Rtl calls uu1.e
        // and makes the whole method return null.
        if (textDirection == 3) {
            int resolved = 5;
            switch (direction) {
                case Ltr:
                    resolved = 4;
                    break;
                case Rtl:
                    break;
                default:
                    uu1.e();
                    return null;
            }
            textDirection = resolved;
        } else if (textDirection == 0) {
            switch (direction) {
                case Ltr:
                    textDirection = 1;
                    break;
                case Rtl:
                    textDirection = 2;
                    break;
                default:
                    uu1.e();
                    return null;
            }
        }
        long lineHeightValue = paragraph.c;
        long lineHeight = (lineHeightValue & 0xff00000000L) == 0L ? o53.a : lineHeightValue;
        zn4 textIndentValue = paragraph.d;
        zn4 textIndent = textIndentValue == null ? zn4.c : textIndentValue;
        c93 platformStyle = paragraph.e;
        kd2 lineHeightStyle = paragraph.f;
        int lineBreakValue = paragraph.g;
        // A line break of 0 takes fd2.b, and hyphens of 0 becomes 1.
        int lineBreak = lineBreakValue == 0 ? fd2.b : lineBreakValue;
        int hyphensValue = paragraph.h;
        int hyphens = hyphensValue == 0 ? 1 : hyphensValue;
        uo4 textMotionValue = paragraph.i;
        uo4 textMotion = textMotionValue == null ? uo4.c : textMotionValue;
        n53 resolvedParagraph = new n53(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle,
                lineBreak, hyphens, textMotion);
        // style.c is carried over without change.
        return new ep4(resolvedSpanStyle, resolvedParagraph, style.c);
    }

    /**
     * Thread.interrupted() clears the current thread's interrupt flag, so an interrupt already
     * pending is discarded before z10.F runs. The block runs inside an s8 task tagged 17, with
     * j71.b as the first argument.
     */
    public static final void runBlockingClearingInterrupt(Function2 block) {
        Thread.interrupted();
        s8 task = new s8(block, null, 17);
        z10.F(j71.b, task);
    }

    /**
     * Reads a single attribute from the platform Animation.Activity style and returns -1 when that
     * attribute has no resource. The TypedArray is recycled before returning, because these arrays
     * are pooled and must not be used after recycle.
     */
    public static int resolveActivityAnimation(Context context, int attribute) {
        TypedArray attributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attribute});
        int resourceId = attributes.getResourceId(0, -1);
        attributes.recycle();
        return resourceId;
    }

    /**
     * Walks upward, starting at the predecessor n of the node within its own chain, and calls
     * visitor on each zt4 whose r() equals key. A visitor result of false ends the whole walk. key
     * must be non-null, because equals is called on it.
     */
    public static final void visitAncestorsWithKey(sv0 node, Object key, Function1 visitor) {
        if (!((ip2) node).b.w) {
            py1.b("visitAncestors called on an unattached node");
        }
        ip2 current = ((ip2) node).b.n;
        c72 layoutNode = e12.l0(node);
        while (layoutNode != null) {
            // A layout node whose O.f.j lacks bit 0x40000 has no chain node to check, so its whole
            // chain is skipped and the walk moves on to its parent.
            if ((layoutNode.O.f.j & 0x40000) != 0) {
                for (; current != null; current = current.n) {
                    if ((current.i & 0x40000) != 0) {
                        ip2 candidate = current;
                        fs2 stack = null;
                        while (candidate != null) {
                            if (candidate instanceof zt4) {
                                zt4 traversable = (zt4) candidate;
                                boolean proceed = true;
                                if (key.equals(traversable.r())) {
                                    proceed = (Boolean) visitor.invoke(traversable);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((candidate.i & 0x40000) != 0 && candidate instanceof tv0) {
                                ip2 delegate = ((tv0) candidate).y;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.o) {
                                    if ((delegate.i & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                // The stack is created only when a node has two or
                                                // more matching delegates, so single-delegate chains
                                                // allocate nothing.
                                                stack = new fs2(new ip2[16]);
                                            }
                                            // When the second delegate appears, the first one
                                            // still sits in candidate; it is pushed before the
                                            // second so it is not lost, and any later delegates
                                            // are simply pushed.
                                            if (candidate != null) {
                                                stack.b(candidate);
                                                candidate = null;
                                            }
                                            stack.b(delegate);
                                        }
                                    }
                                }
                                // With exactly one delegate, the loop goes straight on to it. With
                                // none or several, the next candidate comes from e12.t(stack), so
                                // with delegates d1, d2 and d3 all three are pushed and the walk
                                // continues from whatever e12.t returns.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = e12.t(stack);
                        }
                    }
                }
            }
            // After each layout node, the walk moves to the parent from u() and restarts at that
            // parent's O.e. It ends when there is no parent left.
            layoutNode = layoutNode.u();
            current = layoutNode != null && layoutNode.O != null ? layoutNode.O.e : null;
        }
    }

    /**
     * Performs the same upward walk as visitAncestorsWithKey, but a node matches only when f12.k
     * holds for its r() and this node's r(), and both have exactly the same runtime class. A
     * subclass instance therefore never matches.
     */
    public static final void visitAncestorsOfSameType(zt4 node, Function1 visitor) {
        ip2 self = (ip2) node;
        if (!self.b.w) {
            py1.b("visitAncestors called on an unattached node");
        }
        ip2 current = self.b.n;
        c72 layoutNode = e12.l0(node);
        while (layoutNode != null) {
            if ((layoutNode.O.f.j & 0x40000) != 0) {
                for (; current != null; current = current.n) {
                    if ((current.i & 0x40000) != 0) {
                        ip2 candidate = current;
                        fs2 stack = null;
                        while (candidate != null) {
                            if (candidate instanceof zt4) {
                                zt4 other = (zt4) candidate;
                                boolean proceed = true;
                                if (f12.k(node.r(), other.r()) && node.getClass() == other.getClass()) {
                                    proceed = (Boolean) visitor.invoke(other);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((candidate.i & 0x40000) != 0 && candidate instanceof tv0) {
                                ip2 delegate = ((tv0) candidate).y;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.o) {
                                    if ((delegate.i & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new fs2(new ip2[16]);
                                            }
                                            if (candidate != null) {
                                                stack.b(candidate);
                                                candidate = null;
                                            }
                                            stack.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = e12.t(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.u();
            current = layoutNode != null && layoutNode.O != null ? layoutNode.O.e : null;
        }
    }

    /**
     * Walks depth first below the node. branches holds chain starts still waiting to be visited:
     * at first the child o, or, when there is none, whatever e12.q adds for self. Each round takes
     * the last entry with k(size - 1), checks its chain along o links, then lets e12.q add that
     * entry's further branches. Matching nodes decide through the returned yt4: CancelTraversal
     * ends everything, and SkipSubtreeAndContinueTraversal jumps to the next round before e12.q,
     * so nothing beneath that branch is added.
     */
    public static final void visitSubtreeWithKey(ip2 node, String key, Function1 visitor) {
        if (!node.b.w) {
            py1.b("visitSubtreeIf called on an unattached node");
        }
        fs2 branches = new fs2(new ip2[16]);
        ip2 self = node.b;
        ip2 child = self.o;
        if (child == null) {
            e12.q(branches, self);
        } else {
            branches.b(child);
        }
        nextBranch:
        while (true) {
            int size = branches.i;
            if (size == 0) {
                return;
            }
            ip2 branch = (ip2) branches.k(size - 1);
            // If bit 0x40000 is clear in the branch's j, its chain is not checked, but e12.q still
            // adds its further branches.
            if ((branch.j & 0x40000) != 0) {
                // The chain is followed only while each node's w is true; the first node with w
                // false ends the scan of that branch.
                for (ip2 current = branch; current != null && current.w; current = current.o) {
                    if ((current.i & 0x40000) != 0) {
                        ip2 candidate = current;
                        fs2 stack = null;
                        while (candidate != null) {
                            if (candidate instanceof zt4) {
                                zt4 traversable = (zt4) candidate;
                                yt4 decision;
                                // Nodes whose key does not match count as ContinueTraversal, so
                                // the visitor only sees matching nodes.
                                if (key.equals(traversable.r())) {
                                    decision = (yt4) visitor.invoke(traversable);
                                } else {
                                    decision = yt4.ContinueTraversal;
                                }
                                if (decision == yt4.CancelTraversal) {
                                    return;
                                }
                                if (decision == yt4.SkipSubtreeAndContinueTraversal) {
                                    continue nextBranch;
                                }
                            } else if ((candidate.i & 0x40000) != 0 && candidate instanceof tv0) {
                                ip2 delegate = ((tv0) candidate).y;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.o) {
                                    if ((delegate.i & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new fs2(new ip2[16]);
                                            }
                                            if (candidate != null) {
                                                stack.b(candidate);
                                                candidate = null;
                                            }
                                            stack.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = e12.t(stack);
                        }
                    }
                }
            }
            e12.q(branches, branch);
        }
    }

    /**
     * Walks the same depth-first traversal as visitSubtreeWithKey. A node matches when f12.k holds
     * for the two r() values and the runtime classes are identical. The visitor's yt4 result
     * controls cancelling and skipping the same way.
     */
    public static final void visitSubtreeOfSameType(zt4 node, Function1 visitor) {
        ip2 root = (ip2) node;
        if (!root.b.w) {
            py1.b("visitSubtreeIf called on an unattached node");
        }
        fs2 branches = new fs2(new ip2[16]);
        ip2 self = root.b;
        ip2 child = self.o;
        if (child == null) {
            e12.q(branches, self);
        } else {
            branches.b(child);
        }
        nextBranch:
        while (true) {
            int size = branches.i;
            if (size == 0) {
                return;
            }
            ip2 branch = (ip2) branches.k(size - 1);
            if ((branch.j & 0x40000) != 0) {
                for (ip2 current = branch; current != null && current.w; current = current.o) {
                    if ((current.i & 0x40000) != 0) {
                        ip2 candidate = current;
                        fs2 stack = null;
                        while (candidate != null) {
                            if (candidate instanceof zt4) {
                                zt4 other = (zt4) candidate;
                                yt4 decision;
                                if (f12.k(node.r(), other.r()) && node.getClass() == other.getClass()) {
                                    decision = (yt4) visitor.invoke(other);
                                } else {
                                    decision = yt4.ContinueTraversal;
                                }
                                if (decision == yt4.CancelTraversal) {
                                    return;
                                }
                                if (decision == yt4.SkipSubtreeAndContinueTraversal) {
                                    continue nextBranch;
                                }
                            } else if ((candidate.i & 0x40000) != 0 && candidate instanceof tv0) {
                                ip2 delegate = ((tv0) candidate).y;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.o) {
                                    if ((delegate.i & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new fs2(new ip2[16]);
                                            }
                                            if (candidate != null) {
                                                stack.b(candidate);
                                                candidate = null;
                                            }
                                            stack.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = e12.t(stack);
                        }
                    }
                }
            }
            e12.q(branches, branch);
        }
    }

    /**
     * Searches depth first through the semantics children and reports each node that can scroll. A
     * node qualifies when it is visible, lacks s54.j, has non-empty bounds, has a scroll action
     * under i54.e, and has an s54.v range whose b gives a value above 0. Each such node is
     * reported as an x14 one level deeper than depth. Reported nodes are searched by recursion,
     * while other qualifying nodes add their children to the same stack.
     */
    public static final void collectScrollableNodes(n54 node, int depth, v14 consumer) {
        fs2 stack = new fs2(new n54[16]);
        List children = node.i(false, false);
        while (true) {
            // Children are appended at the end, and candidates are taken from the end with k(size
            // - 1), so the most recently added child is examined first.
            stack.d(children, stack.i);
            while (true) {
                int size = stack.i;
                if (size == 0) {
                    return;
                }
                n54 candidate = (n54) stack.k(size - 1);
                boolean hidden = f12.D(candidate);
                j54 config = candidate.d;
                xr2 properties = config.b;
                // Hidden nodes and nodes carrying s54.j are dropped together with all of their
                // descendants.
                if (!hidden && !properties.c(s54.j)) {
                    iy2 coordinator = candidate.d();
                    if (coordinator == null) {
                        // Every node that reaches this point must have a coordinator; t33.a builds
                        // the exception thrown when it is missing.
                        throw t33.a("Expected semantics node to have a coordinator.");
                    }
                    j02 bounds = gb1.X(db1.v(coordinator, true));
                    // Bounds with zero or negative width or height are dropped, together with
                    // their descendants.
                    if (bounds.a < bounds.c && bounds.b < bounds.d) {
                        Function2 scrollAction = (Function2) config.b.g(i54.e);
                        u14 scrollRange = (u14) properties.g(s54.v);
                        if (scrollAction != null && scrollRange != null
                                && ((Number) scrollRange.b.invoke()).floatValue() > 0.0F) {
                            int childDepth = 1 + depth;
                            consumer.invoke(new x14(candidate, childDepth, bounds, coordinator));
                            // Depth grows only at scrollable nodes. Scrollable B under a root at
                            // depth 0 reports depth 1, and scrollable A inside B reports depth 2,
                            // whatever number of non-scrollable nodes lie between them.
                            collectScrollableNodes(candidate, childDepth, consumer);
                            continue;
                        }
                        // Nodes that are not scrollable hand their children to the outer loop,
                        // which appends them to the stack before popping resumes.
                        children = candidate.i(false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Composable that provides owner through three locals: ig2.a, bg2.a, and the saved-state
     * registry owner. The content runs inside an ie lambda that also captures stateHolder.
     */
    public static final void provideEntryLocals(gt2 owner, oy3 stateHolder, tg0 content, sl1 composer, int changed) {
        composer.d0(-1579360880);
        // owner adds 4 when changed and 2 when not, and stateHolder adds 32 or 16. With changed
        // set to 0x80, both arguments unchanged give 2 | 16 | 0x80 = 146 after the 0x93 mask. Only
        // then, and only when composer.F allows it, is the body skipped.
        if ((((composer.i(owner) ? 4 : 2) | changed | (composer.i(stateHolder) ? 32 : 16)) & 0x93) == 146 && composer.F()) {
            composer.W();
        } else {
            pm2.d(new vl[]{ig2.a.a(owner), bg2.a.a(owner),
                    AndroidCompositionLocals_androidKt.getLocalSavedStateRegistryOwner().a(owner)},
                    ce.G(-52928304, new ie(4, stateHolder, content), composer), composer, 56);
        }
        // When composer.u yields a scope, it stores an fj0 holding the same four arguments, so the
        // scope can call this function again with them.
        er3 scope = composer.u();
        if (scope != null) {
            scope.d = new fj0(owner, stateHolder, content, changed, 1);
        }
    }

    /**
     * Launches zy in container.scope through z10.C and returns without waiting. context, container
     * and onDone are all handed to zy.
     */
    public static final void runInAppScope(AppContainer container, Context context, Function1 onDone) {
        z10.C(container.scope, null, null, new zy(context, container, onDone, null), 3);
    }

    public static final void saveableItem(l92 itemProvider, Object stateHolder, int index, Object key, sl1 composer, int changed) {
        composer.d0(1439843069);
        // Each argument adds its changed bit (4, 32, 256, 2048) or its unchanged bit (2, 16, 128,
        // 1024). With all four unchanged, dirty & 0x493 is 2 + 16 + 128 + 1024 = 1170. composer.T
        // then gets false and may skip the body, in which case W runs instead.
        int dirty = (composer.g(itemProvider) ? 4 : 2) | changed | (composer.g(stateHolder) ? 32 : 16)
                | (composer.e(index) ? 256 : 128) | (composer.g(key) ? 2048 : 1024);
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            ((oy3) stateHolder).b(key, ce.G(980966366, new s82(index, itemProvider, key), composer), composer, 48);
        } else {
            composer.W();
        }
        er3 scope = composer.u();
        if (scope != null) {
            // The restart lambda mh keeps the original changed value, not dirty, so a rerun checks
            // the arguments afresh.
            scope.d = new mh(itemProvider, stateHolder, index, key, changed);
        }
    }

    public static final void provideSaveableState(oy3 stateHolder, tg0 content, sl1 composer, int changed) {
        composer.d0(1211832233);
        int dirty;
        // Bits 0x6 and 0x30 of changed describe the holder and the content. When a field is 0, the
        // caller gave no information, so the composer is asked; otherwise the caller's bits are
        // used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.i(stateHolder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(content) ? 32 : 16;
        }
        // With the 0x13 mask, 18 means the holder's unchanged bit 2 and the content's unchanged
        // bit 16 are set and bit 0x1 is clear; only then can composer.F allow skipping.
        if ((dirty & 0x13) == 18 && composer.F()) {
            composer.W();
        } else {
            // X and q(false) bracket the view model lookup as one group. ry comes from the nearest
            // ViewModelStoreOwner, using its default creation extras when it offers them and empty
            // extras otherwise.
            composer.X(1729797275, 0, null, null);
            ViewModelStoreOwner storeOwner = ig2.a(composer);
            if (storeOwner == null) {
                // Without a store owner, jv.o is called with the message, and the function returns
                // before any restart lambda is stored.
                jv.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            fq0 extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            l05 model = o05.b(Reflection.getOrCreateKotlinClass(ry.class), storeOwner, null, null, extras, composer);
            composer.q(false);
            ry entryModel = (ry) model;
            // The model holds stateHolder only through a WeakReference, so this field alone does
            // not keep the holder reachable.
            entryModel.d = new WeakReference<>(stateHolder);
            // Flags are remapped for the call on stateHolder: the holder's bits move up from the
            // 0x0e field to 0x380 by a shift of 6, content keeps its 0x70 field, and the first
            // argument's field stays 0.
            stateHolder.b(entryModel.c, content, composer, dirty << 6 & 0x380 | dirty & 0x70);
        }
        er3 scope = composer.u();
        if (scope != null) {
            scope.d = new ve(stateHolder, content, changed, 1);
        }
    }

    /**
     * Smooths the pointer position, projects it onto the orientation's axis like
     * computeScaledVector does, shifts it by offset through o03.e, and passes it to the tracker
     * with the time change.b. buffer.c holds up to three samples, and buffer.b is the next slot to
     * overwrite once all three are full.
     */
    public static final void addPointerSample(h54 tracker, wx1 change, w33 orientation, vx1 axis, r10 buffer, long offset) {
        qr2 samples = (qr2) buffer.c;
        float x = Float.intBitsToFloat((int) (change.c >> 32));
        float y = Float.intBitsToFloat((int) (change.c & 0xffffffffL));
        // A new press clears the samples and the write index, so samples from an earlier gesture
        // are not averaged into this one.
        boolean changedToDown = isChangedToDown(change);
        if (changedToDown) {
            buffer.b = 0;
            samples.d();
        }
        // Averages the position over the last three samples while the pointer stays down.
        if (!isChangedToUp(change) && !isChangedToDown(change)) {
            // Until three samples exist they are appended, and buffer.b stays 0. After that, each
            // new sample overwrites slot buffer.b, which cycles 0, 1, 2 and wraps back to 0 below.
            if (samples.b == 3) {
                samples.n(buffer.b++, change);
            } else {
                samples.a(change);
            }
            if (buffer.b == 3) {
                buffer.b = 0;
            }
            Object[] items = samples.a;
            int count = samples.b;
            float sumX = 0.0F;
            // Example: stored x values 10, 12 and 17 give an x of 39 / 3 = 13, and y is averaged
            // the same way.
            for (int index = 0; index < count; index++) {
                sumX += Float.intBitsToFloat((int) (((wx1) items[index]).c >> 32));
            }
            int size = samples.b;
            x = sumX / size;
            Object[] itemsForY = samples.a;
            float sumY = 0.0F;
            for (int index = 0; index < size; index++) {
                sumY += Float.intBitsToFloat((int) (((wx1) itemsForY[index]).c & 0xffffffffL));
            }
            y = sumY / samples.b;
        }
        // Press and release events skip averaging and use their own raw position.
        long position = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        // As in computeScaledVector, a null orientation or an axis type other than 1 or 2 keeps
        // both components.
        if (orientation != null) {
            int axisType = axis.a;
            if (axisType == 1 || axisType == 2) {
                float component = axisType == 1
                        ? Float.intBitsToFloat((int) (position >> 32))
                        : Float.intBitsToFloat((int) (position & 0xffffffffL));
                if (orientation == w33.Horizontal) {
                    position = (long) Float.floatToRawIntBits(component) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                } else {
                    position = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(component) & 0xffffffffL;
                }
            }
        }
        long uptime = change.b;
        long adjusted = o03.e(position, offset);
        ((iv0) tracker.c).a(uptime, adjusted);
    }

    /**
     * True only when h is set and d is clear. isChangedToDown is the mirror case, so no change
     * satisfies both.
     */
    public static final boolean isChangedToUp(wx1 change) {
        return change.h && !change.d;
    }

    /**
     * Matches when the upper 32 bits of the packed value from db1.I equal keyCode; the lower half
     * is ignored.
     */
    public static final boolean hasKeyCode(int keyCode, KeyEvent event) {
        return (int) (db1.I(event) >> 32) == keyCode;
    }

    /**
     * For each anchor, finds its group and looks at the first slot of that group. When that slot
     * is an er3, the method sets its a to owner. Anchors whose group has no slots, or whose first
     * slot holds anything else, are left untouched.
     */
    public static void assignScopeOwner(ja4 slots, List anchors, aj0 owner) {
        if (!anchors.isEmpty()) {
            int size = anchors.size();
            for (int index = 0; index < size; index++) {
                int group = slots.c((nl1) anchors.get(index));
                int address = slots.r(group);
                int slotIndex = slots.N(slots.b, address);
                Object slot;
                // A group's slots run from its own address up to the address of group + 1. An
                // empty range yields Composer.EMPTY, which is not an er3, so nothing is assigned.
                if (slotIndex < slots.g(slots.b, slots.r(group + 1))) {
                    slot = slots.c[slots.h(slotIndex)];
                } else {
                    slot = Composer.EMPTY;
                }
                er3 scope;
                if (slot instanceof er3) {
                    scope = (er3) slot;
                } else {
                    scope = null;
                }
                if (scope != null) {
                    scope.a = owner;
                }
            }
        }
    }

    /**
     * Binary search over an array sorted in ascending order. It returns an index holding target,
     * or -(insertion point + 1) when target is absent; an empty array gives -1. For {10, 20, 30}
     * and 25: middle 1 (20) moves low to 2, middle 2 (30) moves high to 1, and the method returns
     * -3. With duplicate values, any one of the matching indices may be returned.
     */
    public static final int binarySearch(long[] values, long target) {
        int high = values.length - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            int middle = (low + high) >>> 1;
            long value = values[middle];
            if (target > value) {
                low = middle + 1;
            } else if (target >= value) {
                return middle;
            } else {
                high = middle - 1;
            }
        }
        return -(low + 1);
    }

    public static void cancelWithoutCause(f22 job) {
        job.f(null);
    }

    public static final boolean isChangedToDown(wx1 change) {
        return !change.h && change.d;
    }

    /**
     * Levels of 1 or more return at once; zero or a negative level goes to jv.e with a message
     * that includes the value.
     */
    public static final void checkParallelism(int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        jv.e(t33.i(parallelism, "Expected positive parallelism level, but got "));
    }

    // Prefers the SOC fields of Build and falls back to the system properties.
    public static SocInfo readSocInfo() {
        // result ends as a SocInfo, as null, or as an mv3 wrapping a caught throwable; the return
        // turns the mv3 case into null.
        Object result;
        try {
            result = null;
            // Build.SOC_MANUFACTURER and Build.SOC_MODEL exist from API level 31, and are read
            // through reflection by field name.
            if (Build.VERSION.SDK_INT >= 31) {
                Object manufacturerValue = Build.class.getField("SOC_MANUFACTURER").get(null);
                String manufacturer = manufacturerValue instanceof String ? (String) manufacturerValue : null;
                Object modelValue = Build.class.getField("SOC_MODEL").get(null);
                String model = modelValue instanceof String ? (String) modelValue : null;
                String trimmedManufacturer = manufacturer != null ? sg4.P0(manufacturer).toString() : "";
                String trimmedModel = model != null ? sg4.P0(model).toString() : "";
                // Blank values, or "unknown" in any letter case, count as missing. A manufacturer
                // paired with the model "unknown" therefore falls through to the system properties
                // as a whole.
                if (trimmedManufacturer.length() == 0 || trimmedModel.length() == 0
                        || trimmedManufacturer.equalsIgnoreCase("unknown") || trimmedModel.equalsIgnoreCase("unknown")) {
                    result = null;
                } else {
                    result = new SocInfo(trimmedManufacturer, trimmedModel);
                }
            }
            if (result == null) {
                // android.os.SystemProperties is not part of the public SDK, so its get(String) is
                // reached by reflection; any failure lands in the catch below.
                Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
                Object manufacturerValue = get.invoke(null, "ro.soc.manufacturer");
                String manufacturer = manufacturerValue instanceof String ? (String) manufacturerValue : null;
                Object modelValue = get.invoke(null, "ro.soc.model");
                String model = modelValue instanceof String ? (String) modelValue : null;
                String trimmedManufacturer = manufacturer != null ? sg4.P0(manufacturer).toString() : "";
                String trimmedModel = model != null ? sg4.P0(model).toString() : "";
                if (trimmedManufacturer.length() == 0 || trimmedModel.length() == 0
                        || trimmedManufacturer.equalsIgnoreCase("unknown") || trimmedModel.equalsIgnoreCase("unknown")) {
                    result = null;
                } else {
                    result = new SocInfo(trimmedManufacturer, trimmedModel);
                }
            }
        } catch (Throwable e) {
            // Any throwable, reflection errors included, is stored as an mv3 instead of
            // propagating, so callers see only null.
            result = new mv3(e);
        }
        return (SocInfo) (!(result instanceof mv3) ? result : null);
    }

    /**
     * Returns qr3.e when node.b.w is false, without touching any coordinator. With ownBounds
     * false, the coordinator from e12.j0(node, 8) is measured through M against the one from
     * db1.C, passing clipBounds. Otherwise that coordinator's own t1() is returned, and clipBounds
     * has no effect.
     */
    public static final qr3 nodeBounds(ip2 node, boolean ownBounds, boolean clipBounds) {
        if (!node.b.w) {
            return qr3.e;
        }
        if (!ownBounds) {
            iy2 coordinator = e12.j0(node, 8);
            return db1.C(coordinator).M(coordinator, clipBounds);
        }
        return e12.j0(node, 8).t1();
    }

    /**
     * Performs the same upward walk as visitAncestorsWithKey and returns the first zt4 whose r()
     * equals key, or null once the root has been passed. Here the delegate check is not in an else
     * branch, so a node that is both a zt4 and a tv0, but whose key does not match, still has its
     * delegates examined.
     */
    public static final zt4 findAncestorWithKey(tv0 node, Object key) {
        if (!node.b.w) {
            py1.b("visitAncestors called on an unattached node");
        }
        ip2 current = node.b.n;
        c72 layoutNode = e12.l0(node);
        while (layoutNode != null) {
            if ((layoutNode.O.f.j & 0x40000) != 0) {
                for (; current != null; current = current.n) {
                    if ((current.i & 0x40000) != 0) {
                        ip2 candidate = current;
                        fs2 stack = null;
                        while (candidate != null) {
                            if (candidate instanceof zt4) {
                                zt4 traversable = (zt4) candidate;
                                if (key.equals(traversable.r())) {
                                    return traversable;
                                }
                            }
                            if ((candidate.i & 0x40000) != 0 && candidate instanceof tv0) {
                                ip2 delegate = ((tv0) candidate).y;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.o) {
                                    if ((delegate.i & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new fs2(new ip2[16]);
                                            }
                                            if (candidate != null) {
                                                stack.b(candidate);
                                                candidate = null;
                                            }
                                            stack.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = e12.t(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.u();
            current = layoutNode != null && layoutNode.O != null ? layoutNode.O.e : null;
        }
        return null;
    }

    /**
     * Returns previous when its direction, resolved style, density b() and font resolver (compared
     * by identity) all match. It then tries the single static ho2.h the same way. Otherwise it
     * builds a new input and stores it in ho2.h, replacing the one cached there. resolveDefaults
     * may run up to three times on one call, once for each comparison and once to build.
     */
    public static ho2 reuseOrCreateLayoutInput(ho2 previous, m62 direction, ep4 style, cw0 density, rg1 fontFamilyResolver) {
        if (previous != null && direction == previous.a && resolveDefaults(style, direction).equals(previous.b)
                && density.b() == previous.c.b && fontFamilyResolver == previous.d) {
            return previous;
        }
        ho2 cached = ho2.h;
        if (cached != null && direction == cached.a && resolveDefaults(style, direction).equals(cached.b)
                && density.b() == cached.c.b && fontFamilyResolver == cached.d) {
            return cached;
        }
        ep4 resolvedStyle = resolveDefaults(style, direction);
        float densityValue = density.b();
        float fontScale = density.n();
        // A new fw0 holds the two density values read now, so the stored input keeps them even if
        // the caller's density object changes later.
        fw0 densityCopy = new fw0(densityValue, fontScale);
        ho2 created = new ho2(direction, resolvedStyle, densityCopy, fontFamilyResolver);
        ho2.h = created;
        return created;
    }

    /**
     * Returns null for malformed JSON, a missing "config" object, a missing or non-numeric "id",
     * or a null result from LinkParser.parseConfig. "label" becomes empty when absent. "health" is
     * optional; inside it, ok defaults to false and checkedAtMillis to 0.
     */
    public static ProxyEntry parseProxyEntry(String text) {
        Object result;
        try {
            JSONObject json = new JSONObject(text);
            // The nested config object is turned back into text, because LinkParser.parseConfig
            // takes a JSON string.
            String configJson = json.getJSONObject("config").toString();
            ProxyConfig config = LinkParser.parseConfig(configJson);
            if (config == null) {
                return null;
            }
            long id = json.getLong("id");
            String label = json.optString("label");
            JSONObject healthJson = json.optJSONObject("health");
            ProxyHealth health;
            if (healthJson != null) {
                boolean ok = healthJson.optBoolean("ok", false);
                long checkedAtMillis = healthJson.optLong("checkedAtMillis", 0L);
                String exitIp = healthJson.optString("exitIp");
                // optString gives "" for a missing key, so an absent or empty exitIp, and likewise
                // exitCountry, is stored as null.
                String exitIpOrNull = exitIp.length() > 0 ? exitIp : null;
                String exitCountry = healthJson.optString("exitCountry");
                String exitCountryOrNull = exitCountry.length() > 0 ? exitCountry : null;
                health = new ProxyHealth(ok, checkedAtMillis, exitIpOrNull, exitCountryOrNull);
            } else {
                health = null;
            }
            result = new ProxyEntry(id, label, config, health);
        } catch (Throwable e) {
            result = new mv3(e);
        }
        // Every failure, wrapped as an mv3, turns into null here, so callers never see an
        // exception.
        return (ProxyEntry) (!(result instanceof mv3) ? result : null);
    }

    /**
     * optString gives "" for a missing key, so missing, empty and whitespace-only values all
     * return null, and any other value is returned untrimmed.
     */
    public static final String optNonBlankString(String key, JSONObject json) {
        String value = json.optString(key);
        if (!StringsKt.isBlank(value)) {
            return value;
        }
        return null;
    }

    public abstract float getFloatValue(r84 target);

    public abstract void onFontFailed(int reason);

    public abstract void onFontLoaded(Typeface typeface);

    public abstract void setFloatValue(r84 target, float value);

    /**
     * Posts an ml task holding this and reason to the main thread's looper, so the call returns at
     * once from any thread; the task runs later on the main thread.
     */
    public void postFontFailed(int reason) {
        new Handler(Looper.getMainLooper()).post(new ml(this, reason, 2));
    }

    public abstract String decodeUtf8(byte[] bytes, int index, int size) throws n12;

    public abstract int encodeUtf8(String text, byte[] out, int offset, int length);

    public abstract qr3 getBounds();
}
