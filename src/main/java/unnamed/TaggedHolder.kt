/*
 * Keeps two untyped slots, primary and secondary, whose contents depend on the integer kind. Each
 * method casts the slots to the types it needs, so a method used on a holder of another kind can
 * fail with ClassCastException. The constructors fill the slots for each kind: a list of swipe
 * states with float weights, a node list, a lock path with its channel, a database with a
 * dependency writer, a resolver cache with a count map, or a scheduler with its runner. Insets
 * handling, item matching, dependency queries, XML constraint parsing, file locking and layout
 * dispatch each read only their own pair of slots. The companion object adds a masked copy helper,
 * the recursive layout dispatcher that sortAndFlush calls, and a wrap counter.
 */
package unnamed

import android.content.Context
import android.content.res.XmlResourceParser
import android.database.Cursor
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralnetix.privacykit.data.db.AppDatabase
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException

class TaggedHolder(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) : ItemMatcher, PathProvider, InsetsListener {
    /**
     * Pads and places the sheet view from the window insets, using the behavior's flags to choose
     * which sides to apply, and returns w itself without consuming it.
     */
    override fun applyInsets(view: View, w: InsetsSnapshot): InsetsSnapshot {
        val binding = primary as SheetBinding
        val insets = secondary as SheetInsets
        // The base padding stored in insets is combined with the live inset values on every call,
        // so repeated calls do not stack padding.
        val left = insets.start
        val right = insets.end
        val cutoutStart = insets.bottom

        val windowInsets = w.platformInsets
        val gestureMask = windowInsets.getInsetsForType(519)
        val imeMask = windowInsets.getInsetsForType(32)

        val sheet = binding.behavior as BottomSheetBehavior<*>
        // sheet.x always takes gestureMask.b, whatever the flags.
        sheet.x = gestureMask.b

        val isRtl = view.layoutDirection == 1
        var leftPadding = view.paddingLeft
        var bottomPadding = view.paddingBottom
        var rightPadding = view.paddingRight
        var padded = false

        // With flag p set, bottom padding is the stored bottom value plus the window inset d,
        // which is also kept in sheet.w.
        if (sheet.p) {
            sheet.w = w.platformInsets.systemWindowInsets.d
            bottomPadding = cutoutStart + sheet.w
        }
        // In right-to-left layout the stored end value goes to the left and start goes to the
        // right; e.g. RTL with start 8, end 4 and gestureMask.a 10 gives leftPadding 14.
        if (sheet.q) {
            leftPadding = if (isRtl) right else left
            leftPadding += gestureMask.a
        }
        if (sheet.r) {
            rightPadding = if (isRtl) left else right
            rightPadding += gestureMask.c
        }

        // Margins are written only when they differ, and layoutParams is reassigned only then,
        // because assigning it requests a new layout pass.
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        if (sheet.t && lp.leftMargin != gestureMask.a) {
            lp.leftMargin = gestureMask.a
            padded = true
        }
        if (sheet.u && lp.rightMargin != gestureMask.c) {
            lp.rightMargin = gestureMask.c
            padded = true
        }
        if (sheet.v && lp.topMargin != gestureMask.b) {
            lp.topMargin = gestureMask.b
            padded = true
        }
        if (padded) view.layoutParams = lp

        // Top padding is kept as is, and any side whose flag is off keeps the view's current
        // padding.
        view.setPadding(leftPadding, view.paddingTop, rightPadding, bottomPadding)

        if (binding.handlesGestureInsets) sheet.n = imeMask.d

        // L() runs only when bottom padding or n may have changed.
        if (sheet.p || binding.handlesGestureInsets) sheet.L()

        return w
    }

    /**
     * Two items match when the cache resolves both to values that are equal under ==, so two null
     * lookups also match.
     */
    override fun matches(o: Any?, o1: Any?): Boolean {
        val typer = primary as ResolverCache
        return typer.lookup(o) == typer.lookup(o1)
    }

    /**
     * For a holder built from a String, this is the path with ".lck" appended.
     */
    override fun getPath(): String = primary as String

    override fun addAll(a: Collector) = CursorColumns.i(a, secondary as Array<Any?>?)

    /**
     * Stores the weight at the same index as the appended state and grows the array to the list
     * size plus two when it runs out; e.g. the sixth add on the default five slots copies the
     * array to eight, and the new slots start at 0f, not NaN.
     */
    fun addWeighted(a: SwipeState, b: Float) {
        val list = primary as ArrayList<SwipeState>
        list.add(a)
        if ((secondary as FloatArray).size < list.size) {
            secondary = (secondary as FloatArray).copyOf(list.size + 2)
        }
        (secondary as FloatArray)[(list.size - 1)] = b
    }

    // Counts the slots per content type and drops a slot once its type already keeps 7.
    override fun bind(a: ViewEvent) {
        val intArray = secondary as KeyCountMap<Any?>
        intArray.a()
        val hashTableSlotReader = a.c as HashContainer
        val b = hashTableSlotReader.b
        val c = hashTableSlotReader.c
        var i = hashTableSlotReader.e
        // The slots form a chain that starts at e: c[i] shifted right by 31 and masked to 31 bits
        // gives the next index, and Int.MAX_VALUE ends the chain. The next index is read before
        // any removal.
        while (i != Int.Companion.MAX_VALUE) {
            val i2 = ((c[i] shr 31) and Int.Companion.MAX_VALUE.toLong()).toInt()
            val b = b[i]
            val typemaybe = (primary as ResolverCache).lookup(b)
            val b2 = intArray.d(typemaybe)
            // d gives a negative index for a key with no count yet, which counts as zero.
            var intValue = if (b2 >= 0) intArray.c[b2] else 0
            // E.g. the first seven entries that resolve to one value raise its count to 7, and the
            // eighth and later ones are removed from the event while the count stays at 7.
            if (intValue == 7) {
                a.remove(b)
            } else {
                intArray.g(intValue + 1, typemaybe)
            }
            i = i2
        }
    }

    fun clearCounts() {
        (primary as SparseIntArray).clear()
    }

    fun enqueue(mf: StateWrapper, q: WorkLaunchConfig?) {
        (secondary as TaskRunner).execute(DispatchTask(this, mf, q, 23))
    }

    /**
     * Builds the start task from the scheduler in primary and hands it to the runner in secondary.
     */
    fun enqueueTask(h: StateWrapper, j: Int) {
        (secondary as TaskRunner).execute(WorkStartTask(primary as TaskSchedulerRef, h, false, j))
    }

    /**
     * Returns the ids of work specs that list s as a prerequisite, in cursor order; an unknown id
     * gives an empty list.
     */
    fun getDependentWorkIds(s: String): ArrayList<String> {
        val a = RoomSqlQuery.b(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        a.p(1, s)
        val c = primary as WorkDatabase_Impl
        // Guards against running this blocking query inside a suspending transaction.
        c.assertNotSuspendingTransaction()
        val t: Cursor = c.query(a, null)
        try {
            val arrayList = ArrayList<String>(t.count)
            while (t.moveToNext()) {
                arrayList.add(t.getString(0))
            }
            return arrayList
        } finally {
            t.close()
            a.f()
        }
    }

    /**
     * Scans the attributes for the first "id". Once it is found, the parser is read from its
     * current event to the end of the enclosing constraintset, the collected records are stored
     * under that id, and the method returns, so later attributes are never read. Without an id
     * attribute nothing is parsed or stored.
     */
    fun loadConstraintSet(context: Context, parser: XmlResourceParser) {
        val constraintSetState = ConstraintSetState()
        val attrSize = parser.attributeCount
        for (index in 0 until attrSize) {
            val attributeName = parser.getAttributeName(index)
            val attributeValue = parser.getAttributeValue(index)
            if (attributeName == null || attributeValue == null) {
                continue
            }
            if (("id" != attributeName)) {
                continue
            }
            // A value with a slash, such as "@+id/start", is resolved by the name after the slash,
            // here "start".
            var id = if (attributeValue.contains("/")) {
                attributeValue.substring(attributeValue.indexOf('/') + 1).let {
                    context.resources.getIdentifier(it, "id", context.packageName)
                }
            } else {
                -1
            }
            if (id == -1) {
                // Without a slash, everything after the first character is parsed as a number. A
                // one-character value only logs and leaves id at -1, and a non-numeric remainder
                // throws NumberFormatException, which is raised outside the try below.
                if (attributeValue.length > 1) {
                    id = attributeValue.substring(1).toInt()
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id" + "")
                }
            }
            try {
                var eventType = parser.eventType
                var constraint: ConstraintRecord? = null
                // Event types follow XmlPullParser: 0 start document, 1 end document, 2 start tag,
                // 3 end tag, so reaching the end of the document also ends the loop.
                loop@ while (eventType != 1) {
                    when (eventType) {
                        0 -> {
                            parser.name
                        }

                        // Constraint, ConstraintOverride, Barrier and Guideline each open a new
                        // record; only ConstraintOverride passes true, and Barrier and Guideline
                        // then set a field in the section that Layout tags fill.
                        2 -> when (parser.name) {
                            "ConstraintOverride" -> {
                                constraint = ConstraintSetState.d(
                                    context, Xml.asAttributeSet(parser), true
                                )
                            }

                            "Barrier" -> {
                                constraint = ConstraintSetState.d(
                                    context, Xml.asAttributeSet(parser), false
                                )
                                constraint.d.h0 = 1
                            }

                            "Guideline" -> {
                                constraint = ConstraintSetState.d(
                                    context, Xml.asAttributeSet(parser), false
                                )

                                constraint.d.a = true
                            }

                            "Transform" -> {
                                // Child tags fill one section of the open record, and a child tag
                                // with no open record throws with the parser's line number.
                                if (constraint == null) {
                                    throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                }
                                val state = constraint.e
                                state.a(context, Xml.asAttributeSet(parser))
                            }

                            "PropertySet" -> {
                                if (constraint == null) {
                                    throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                }
                                val state = constraint.b
                                state.a(context, Xml.asAttributeSet(parser))
                            }

                            "Motion" -> {
                                if (constraint == null) {
                                    throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                }
                                val state = constraint.c
                                state.a(context, Xml.asAttributeSet(parser))
                            }

                            "Layout" -> {
                                if (constraint == null) {
                                    throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                }
                                val state = constraint.d
                                state.a(context, Xml.asAttributeSet(parser))
                            }

                            "CustomMethod", "CustomAttribute" -> {
                                if (constraint == null) {
                                    throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                }
                                CustomAttributeParser.a(
                                    context,
                                    parser,
                                    constraint.f
                                )
                            }

                            "Constraint" -> {
                                constraint = ConstraintSetState.d(
                                    context, Xml.asAttributeSet(parser), false
                                )
                            }
                        }

                        // Closing tag names are compared in lower case. Closing a record stores it
                        // in c under its key a and clears it, and the end of constraintset stops
                        // the walk.
                        3 -> when (parser.name.lowercase(Locale.ROOT)) {
                            "guideline", "constraint", "constraintoverride" -> {
                                constraintSetState.c.put(constraint!!.a, constraint)
                                constraint = null
                            }

                            "constraintset" -> break@loop
                        }
                    }
                    eventType = parser.next()
                }
            } catch (e: XmlPullParserException) {
                // Parse errors are only logged, and the set is still stored under id with whatever
                // records were added before the error.
                Log.e("ConstraintSet", "Error parsing XML resource", e)
            } catch (e2: IOException) {
                Log.e("ConstraintSet", "Error parsing XML resource", e2)
            }
            (secondary as SparseArray<ConstraintSetState>).put(id, constraintSetState)
            return
        }
    }

    // Creates the parent directory and takes an exclusive lock on the file.
    @Throws(IOException::class)
    fun lockFile() {
        // secondary holds the open channel. When it is already set the call does nothing, so
        // repeated calls keep the first lock.
        val a = primary as String
        if (secondary == null) {
            try {
                val file = File(a)
                val par = file.parentFile
                if (par != null) {
                    par.mkdirs()
                }
                // FileOutputStream truncates the file. lock() blocks until the exclusive lock is
                // granted, and the lock lasts as long as the channel stays open.
                val channel = FileOutputStream(file).channel
                secondary = channel
                channel?.lock()
            } catch (e: Throwable) {
                (secondary as FileChannel?)?.close()
                secondary = null
                throw IllegalStateException(MiscUtils.concat3("Unable to lock file: '", a, "'."), e)
            }
        }
    }

    /**
     * Sorts the first i entries with SortComparator.d, copies them into a scratch array, calls g()
     * on the list, then dispatches layout from the last sorted entry to the first.
     */
    fun sortAndFlush() {
        val a = primary as NodeList
        SortComparator.d.let {
            val mutableVector = a
            val array = mutableVector.b

            java.util.Arrays.sort(array, 0, mutableVector.i, it)

            val lastIndex = (a).i
            // The scratch array is reused across calls and replaced when it is too small, with a
            // size of at least 16; e.g. 20 entries need a new array of 20.
            var array2 = secondary as Array<HierarchyNode?>?

            if (array2 == null || array2.size < lastIndex) {
                array2 = arrayOfNulls<HierarchyNode>(java.lang.Math.max(16, lastIndex))
            }

            // secondary is cleared during dispatch, so a nested call allocates its own array
            // instead of overwriting this one.
            this.secondary = null

            var index = 0
            while (index < lastIndex) {
                array2[index] = a.b[index] as HierarchyNode?
                index += 1
            }

            // Dispatch walks the copy, so g() and any list changes made during dispatch do not
            // change which nodes are visited.
            a.g()

            var i2 = lastIndex - 1
            while (i2 > -1) {
                val node = array2.get(i2)
                if (node!!.X) {
                    dispatchLayout(node)
                }
                // Each slot is nulled after use, so the kept array holds no node references
                // between calls.
                array2[i2] = null
                i2 -= 1
            }

            secondary = array2
        }
    }

    /**
     * For kind 12 this prints the nine values of q from primary and then primary itself; with
     * primary null the result is "[ ] null".
     */
    override fun toString(): String {
        return when (kind) {
            12 -> {
                var result = "[ "
                if (primary != null) {
                    for (i in 0..8) {
                        result += (primary as GoalVariable).q[i].toString() + " "
                    }
                }
                result += "] " + primary
                result
            }

            else -> super.toString()
        }
    }

    /**
     * The Boolean only selects this overload, and both slots stay null.
     */
    constructor(i1: Int, z: Boolean) : this(i1, null, null)

    /**
     * Kinds 8, 11 and 14 get their own slot objects. Any other kind gets an empty list and a
     * five-slot weight array filled with NaN, for addWeighted.
     */
    constructor(i1: Int) : this(i1, null, null) {
        when (kind) {
            8 -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }

            11 -> {
                primary = NodeList(arrayOfNulls<HierarchyNode>(16))
            }

            14 -> {
                primary = WorkTimer(19)
                secondary = ObjectQueue(16)
            }

            else -> {
                primary = ArrayList<SwipeState>()
                secondary = FloatArray(5) { Float.NaN }
            }
        }
    }

    constructor(i: SolverVariableGoal) : this(12, null, i)

    constructor(c: TaskSchedulerRef, i: TaskRunner) : this(16, c, i)

    /**
     * "cache/db" gives a lock path of "cache/db.lck".
     */
    constructor(s: String) : this(7, s + ".lck", null)

    constructor(c: WorkDatabase_Impl) : this(0, c, DependencyWriter(c, 0))

    constructor(c: ResolverCache) : this(9, c, null) {
        MapDefaults.a
        secondary = KeyCountMap<Any?>()
    }

    companion object {
        /**
         * Kind 1 with both slots null.
         */
        @JvmField
        val DEFAULT = TaggedHolder(1, null, null)

        /**
         * Follows a default-argument mask: with bit 0 set it keeps kw.primary as the sampler, with
         * bit 1 set it keeps kw.secondary as the filter, and otherwise it takes the passed value.
         * E.g. i = 1 keeps kw's sampler with filter no, and i = 3 copies both.
         */
        @JvmStatic
        fun copyWith(
            kw: TaggedHolder,
            iy: TileSampler?,
            no: TileFilter?,
            i: Int,
        ): TaggedHolder {
            val sampler: TileSource? = if ((i and 1) != 0) kw.primary as TileSource? else iy
            val filter: TileFilter? = if ((i and 2) != 0) kw.secondary as TileFilter? else no
            return TaggedHolder(1, sampler, filter)
        }

        // Calls v() on every node of the chain whose kind mask has bit 0x100, then recurses into the children.
        @JvmStatic
        fun dispatchLayout(layoutNode: HierarchyNode) {
            // A node with Y of 0 or less is skipped together with its whole subtree.
            if (layoutNode.Y > 0) {
                // The modifier chain is visited only when the node is idle, p(), q() and Z are all
                // false and I() is true; X is still cleared and the children are still visited
                // otherwise.
                if (layoutNode.P.d == LayoutPhase.Idle && !layoutNode.p() && !layoutNode.q() && !layoutNode.Z && layoutNode.I()) {
                    var modifierNode: HostViewState? = layoutNode.O.f
                    // j on the head is checked first, so a chain with no matching node is skipped
                    // without being walked.
                    if ((modifierNode!!.j and 256) != 0) {
                        while (modifierNode != null) {
                            if ((modifierNode.i and 256) != 0) {
                                // An inner traversal starts from the matching node: pointer nodes
                                // receive v(), and the matching children of a container are
                                // followed.
                                var modifierNode2: HostViewState? = modifierNode

                                var mutableVector: NodeList? = null
                                while (modifierNode2 != null) {
                                    if (modifierNode2 is PointerModifierNode) {
                                        modifierNode2.v(
                                            LocationPermissionHelper.j0(
                                                modifierNode2,
                                                256
                                            )
                                        )
                                    } else if ((modifierNode2.i and 256) != 0 && modifierNode2 is ContainerModifier) {
                                        var node = modifierNode2.y
                                        var count = 0
                                        while (node != null) {
                                            if ((node.i and 256) != 0) {
                                                // With exactly one matching child the traversal
                                                // moves into it without allocating. With more than
                                                // one, the current node and every match are pushed
                                                // onto a list created on demand.
                                                count++
                                                if (count == 1) {
                                                    modifierNode2 = node
                                                } else {

                                                    if (mutableVector == null) {
                                                        mutableVector =
                                                            NodeList(arrayOfNulls<HostViewState>(16))
                                                    }

                                                    if (modifierNode2 != null) {
                                                        mutableVector.b(modifierNode2)
                                                        modifierNode2 = null
                                                    }
                                                    mutableVector.b(node)
                                                }
                                            }
                                            node = node.o
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // When no single child was taken, the next node comes from t
                                    // applied to the pending list.
                                    modifierNode2 = LocationPermissionHelper.t(mutableVector)
                                }
                            }
                            // The walk stops at the first node whose j lacks bit 0x100.
                            if ((modifierNode.j and 256) == 0) {
                                break
                            }
                            modifierNode = modifierNode.o
                        }
                    }
                }
                layoutNode.X = false
                // Recurses depth first into the first i entries of y(), using one stack frame per
                // tree level.
                val children = layoutNode.y()
                val nodeArray = children.b
                val ensure = children.i
                var i = 0
                while (i < ensure) {
                    dispatchLayout(nodeArray[i] as HierarchyNode)
                    i++
                }
            }
        }

        /**
         * Counts how often a running counter reaches i2 over i steps, restarting it after each
         * hit. For positive i2 this is i / i2; e.g. i = 5, i2 = 2 hits at steps 2 and 4 and
         * returns 2.
         */
        @JvmStatic
        fun countWraps(i: Int, i2: Int): Int {
            var i_ = 0
            var i3 = 0
            repeat(i) {
                i_++
                if (i_ == i2) {
                    i3++
                    i_ = 0
                } else if (i_ > i2) {
                    i3++
                    i_ = 1
                }
            }
            // For positive i2 the counter always ends below i2, so the extra one is added only
            // when i2 is zero or negative; e.g. i = 3, i2 = 0 returns 4.
            return if ((i_ + 1) > i2) i3 + 1 else i3
        }
    }
}
