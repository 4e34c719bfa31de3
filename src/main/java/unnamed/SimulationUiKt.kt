/*
 * Top-level helpers for a Compose-based Android UI. They cover composable functions, a window-size
 * calculation, a constraint-solver step, translation callbacks, deflate-and-Base64 encoding, an
 * emoji-set lookup and coroutine failure reporting. Every composable here opens a restart group
 * and builds a dirty bitmask with three bits per parameter. It runs or skips its body depending on
 * that mask, then hands the returned scope a block that re-invokes it with the same arguments. The
 * only mutable shared state is the two icon cache fields. getContentCopyIcon fills its cache on
 * first use and returns the cached icon on every later call.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.util.Base64
import android.util.LongSparseArray
import android.view.View
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationResponse
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.ralnetix.privacykit.PrivacyKitApplication
import java.time.LocalDate
import java.util.Collections
import java.util.zip.Deflater
import kotlinx.coroutines.CoroutineScope

@JvmField var unusedIconCache: VectorIcon? = null
/**
 * Holds the copy icon once getContentCopyIcon has built it; null until then.
 */
@JvmField var copyIconCache: VectorIcon? = null

/**
 * Each block pairs a fixed group key with a lambda object, so the same instance is reused on every
 * composition.
 */
@JvmField val composableLambdaA = ComposableBlock(-1413477804, false, IconLambdas(0.toByte(), 12))
@JvmField val composableLambdaB = ComposableBlock(809373270, false, TextLambdas(25))
@JvmField val composableLambdaC = ComposableBlock(1629424778, false, TextLambdas(26))
@JvmField val composableLambdaD = ComposableBlock(1464997505, false, TextLambdas(27))
@JvmField val composableLambdaE = ComposableBlock(1714994547, false, TextLambdas(28))
@JvmField val composableLambdaF = ComposableBlock(761134530, false, TextLambdas(15))
@JvmField val composableLambdaG = ComposableBlock(57271555, false, TextLambdas(16))
@JvmField val composableLambdaH = ComposableBlock(307268597, false, TextLambdas(17))
@JvmField val composableLambdaI = ComposableBlock(-646591420, false, TextLambdas(18))
@JvmField val composableLambdaJ = ComposableBlock(-1350454395, false, TextLambdas(19))
@JvmField val composableLambdaK = ComposableBlock(-1100457353, false, TextLambdas(20))
@JvmField val composableLambdaL = ComposableBlock(-2054317370, false, TextLambdas(21))
@JvmField val composableLambdaM = ComposableBlock(44224235, false, TextLambdas(22))
@JvmField val composableLambdaN = ComposableBlock(1345844170, false, TextLambdas(23))
@JvmField val composableLambdaO = ComposableBlock(913037253, false, TextLambdas(24))
@JvmField val composableLambdaP = ComposableBlock(1273687052, false, RowLambdas(2))
@JvmField val composableLambdaQ = ComposableBlock(1508480623, false, RowLambdas(27))
@JvmField val composableLambdaR = ComposableBlock(-1402221916, false, ColumnLambdas(25))
@JvmField val composableLambdaS = ComposableBlock(648313910, false, ColumnLambdas(26))
@JvmField val composableLambdaT = ComposableBlock(-449022482, false, BoxLambdas(5))
@JvmField val composableLambdaU = ComposableBlock(283392087, false, BoxLambdas(6))
@JvmField val composableLambdaV = ComposableBlock(-1062520909, false, BoxLambdas(7))
@JvmField val composableLambdaW = ComposableBlock(-498924308, false, CardLambdas(21))
@JvmField val composableLambdaX = ComposableBlock(-364689566, false, ListLambdas(12))

/**
 * One shared zero-length array that callers can reuse instead of allocating their own.
 */
@JvmField val EmptyItems: Array<ItemEntry> = emptyArray()
/**
 * Three flags, all false because a new BooleanArray starts zeroed.
 */
@JvmField val DefaultFlags: BooleanArray = BooleanArray(3)
@JvmField val saverHolder = StateSaver(12, SaveLambda(2), RestoreLambda(28))
@JvmField val defaultEffectHolder = EffectDefaults()
@JvmField val defaultHolder = DefaultValues()

/**
 * The vararg parameter already arrives as an array, and the wrapper holds that array.
 */
fun wrapVarargs(vararg items: Any?): ArrayWrapper = ArrayWrapper(items)

fun UiModifier.chainModifier(block: (Any?) -> Unit): UiModifier = this.then(LambdaModifierElement(block))

fun ActionTextButton(text: String, onClick: () -> Unit, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1127324751)
    // Only the caller's bits are tested here. For example, changed = 18 gives 18 and 0x13 = 18, so
    // the comparison is false and the composer may skip the body.
    if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
        ComposeNodes.surfaceRow(
            onClick,
            LayoutHelpers.symmetricPadding(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f), 16.0f, 6.0f),
            false, 0.0f, 0.0f, 0.0f, null, null, null,
            LayoutHelpers.rememberBlock(-1926638049, LabelText(text, 6), composer),
            composer, 54, 1020
        )
    } else {
        composer.skipToGroupEnd()
    }
    // A non-null scope means this group can be recomposed on its own, so it gets a block that
    // calls this function again with the same text, onClick and flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LabelRowRestart(text, onClick, changed, 2)
    }
}

fun wrapBitmapCanvas(bitmap: ImageBitmapRef): CanvasHolder {
    val holder = CanvasHolder()
    // Wraps the bitmap returned by toAndroidBitmap in an Android Canvas, so drawing through the
    // holder writes into that bitmap.
    holder.canvas = Canvas(BitmapUtil.toAndroidBitmap(bitmap))
    return holder
}

fun ProvideMovableContent(modifier: UiModifier?, local: LocalKey, content: ComposableBlock, composer: UiComposer, changed: Int) {
    val defaultContent = ComposeNodes.defaultContent
    composer.startRestartGroup(-714464401)
    // Parameter slots take bit masks 0x6, 0x30, 0x180 and 0xc00. Within a slot, 4 means changed
    // and 2 means the same. A slot is only checked against the composer when the caller left its
    // bits at zero.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(local)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(defaultContent)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    // 0x493 masks bit 0 plus one bit from each slot. 1170 is 2 + 16 + 128 + 1024, which is every
    // slot reporting the same, so the body is skipped only when that holds and bit 0 is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        var stateValue = composer.rememberedValue()
        // On first composition rememberedValue returns EMPTY, so a null-initialised snapshot state
        // is created once and reused on later passes.
        if (stateValue === Composer.EMPTY) {
            val policy = EqualityPolicy.DEFAULT
            val state = SnapshotState(null, policy)
            composer.updateRememberedValue(state)
            stateValue = state
        }
        val holder = stateValue as MutableStateRef
        // Shifting right by 6 moves defaultContent's slot (bits 7 to 9) into bits 1 to 3, the
        // layout rememberMovableBlock expects. It is defaultContent, not content, that becomes
        // movable here.
        val movable = rememberMovableBlock(defaultContent, composer, (dirty shr 6) and 0xe)
        // The movable block is provided under the given local key while the bundled lambda runs
        // with modifier, holder, content and movable.
        Interactions.provideLocal(
            local.provides(movable),
            LayoutHelpers.rememberBlock(274270255, LambdaBundle(modifier, holder, content, movable), composer),
            composer, 56
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ProviderRestart(modifier, local, content, changed, 1)
    }
}

fun CompactField(
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    onRemove: () -> Unit,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1645812071)
    // Dirty bits are computed for value, onValueChange and onRemove only. The placeholder slot
    // (0x30) carries whatever the caller passed.
    val dirty = changed or (if (composer.changed(value)) 4 else 2) or (if (composer.changedInstance(onValueChange)) 256 else 128) or
        (if (composer.changedInstance(onRemove)) 2048 else 1024)
    // The same skip rule as above. It can only pass when the caller's placeholder bits already say
    // the same (16).
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // The row fills the width, with 16 of horizontal and 4 of vertical padding.
        val rowModifier = LayoutHelpers.symmetricPadding(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f), 16.0f, 4.0f)
        val centerAlignment = Alignments.centerVertically
        val rowPolicy = RowPolicies.row(Arrangements.start, centerAlignment, composer, 48)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocalMap()
        val rowMaterialized = ComposeNodes.materialize(composer, rowModifier)
        val factory = NodeSetters.factory
        composer.startReusableNode()
        // On the first composition the row node is created from the factory. Afterwards the
        // existing node is reused, and the setters below update its measure policy, locals, key
        // hash and modifier.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(NodeSetters.measurePolicy, composer, rowPolicy)
        NodeUpdater.set(NodeSetters.localMap, composer, rowLocals)
        NodeUpdater.set(NodeSetters.compositeKeyHash, composer, rowHash)
        NodeUpdater.initialize(composer, NodeSetters.deactivationCheck)
        NodeUpdater.set(NodeSetters.modifier, composer, rowMaterialized)
        // A weight of 1 lets the field take the width left beside the icon button. The flags pass
        // value's slot unchanged, and shift onValueChange's slot from bits 7 to 9 down to bits 4
        // to 6, which is that callee's second-parameter slot.
        StateUtil.outlinedTextField(
            value, onValueChange, WeightElement(1.0f, true), 0L, null, 0.0f, placeholder, false, false, null, null, null, null,
            true, 0, 0, null, null, null, composer, (dirty and 0xe) or ((dirty shr 3) and 0x70) or 0x180000, 196608, 4161464
        )
        // Shifting right by 9 moves onRemove's slot (bits 10 to 12) into bits 1 to 3, the
        // click-handler slot of iconButton.
        UiCommon.iconButton(onRemove, null, false, false, 0L, 0.0f, 0.0f, 0.0f, SharedContent.removeIcon, composer, ((dirty shr 9) and 0xe) or 0x6000000, 254)
        // Closes the row node group opened by startReusableNode; it must match that call or the
        // group structure breaks.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LambdaBundle(value, placeholder, onValueChange, onRemove, changed, 7)
    }
}

// Runs every collected task even when earlier ones fail; the first failure is thrown with the rest suppressed.
suspend fun runCollectedTasks(list: List<*>, scope: CoroutineScope) {
    val collected = ArrayList<suspend () -> Unit>()
    // execute receives the list and the still-empty collection, and the loop below runs whatever
    // the collection holds afterwards.
    scope.execute(SuspendBlocks(list, collected, null))
    // Starts with no failure recorded; the first Throwable caught becomes the primary error.
    val failure = ErrorRef(0)
    for (task in collected) {
        try {
            task()
        } catch (e: Throwable) {
            val first = failure.value
            if (first == null) {
                failure.value = e
            } else {
                (first as Throwable).addSuppressed(e)
            }
        }
    }
    val error = failure.value as Throwable?
    if (error != null) {
        throw error
    }
}

/**
 * Reading the density through consume makes this composition depend on that local, and the value
 * read is paired with the input.
 */
fun bindDensity(input: LayoutInput, composer: UiComposer): DensityBinding =
    DensityBinding(input, composer.consume(UiLocals.density) as DensityInfo)

/**
 * Builds a background element with colour 0L, the given brush and a rectangle shape, tagged 1.
 * borderModifier uses the same element class with a colour, no brush and tag 2.
 */
fun graphicsLayerModifier(ze: BrushSpec): UiModifier {
    val shape = Shapes.rectangle
    return BackgroundElement(0L, ze, shape, 1)
}

fun UiModifier.borderModifier(color: Long, shape: OutlineShape): UiModifier = this.then(BackgroundElement(color, null, shape, 2))

fun rememberMovableBlock(content: ComposableBlock, composer: UiComposer, changed: Int): MovableBlock {
    // The content's change check only runs for undecided slot values. With bits 0: 0 xor 6 = 6 >
    // 4, so composer.changed decides. With 2: 2 xor 6 = 4, not greater, so it counts as unchanged.
    // With 4: the second clause forces a rebuild. With 8: 8 xor 6 = 14, so composer.changed
    // decides.
    val contentChanged = (((changed and 0xe) xor 6) > 4 && composer.changed(content)) || (changed and 6) == 4
    var blockValue = composer.rememberedValue()
    val empty = Composer.EMPTY
    if (contentChanged || blockValue === empty) {
        blockValue = MovableBlock(content)
        composer.updateRememberedValue(blockValue)
    }
    val block = blockValue as MovableBlock
    val blockChanged = composer.changed(block)
    // A second remembered slot holds the dispose action. It is rebuilt whenever the block instance
    // changes, so it always refers to the current block.
    var disposeValue = composer.rememberedValue()
    if (blockChanged || disposeValue === empty) {
        disposeValue = DisposeAction(6, block)
        composer.updateRememberedValue(disposeValue)
    }
    // Keyed on the block, so the effect is disposed and re-run whenever a new MovableBlock
    // replaces the old one.
    RuntimeUtil.disposableEffect(block, disposeValue as (Any?) -> Any?, composer)
    return block
}

fun computeWindowSize(view: View): WindowSize {
    val context = view.context
    // Walks the wrapper chain to the hosting activity, input method service or application.
    var current: Context? = context
    while (true) {
        if (current is ContextWrapper) {
            if (current is Activity || current is InputMethodService || current is Application) {
                break
            }
            val wrapper = current
            if (wrapper.baseContext != null) {
                current = wrapper.baseContext
                continue
            }
        }
        // A context that is not a wrapper, or a wrapper with no base context, ends the walk with
        // null, and the configuration fallback below is used.
        current = null
        break
    }
    if (current != null) {
        val decorator = MetricsProvider.decorator
        val wrapper = current as ContextWrapper
        val sdk = Build.VERSION.SDK_INT
        // The metrics calculator is picked by SDK level: 34 and above, 30 to 33, or the legacy
        // path below 30.
        val metrics = (if (sdk >= 34) Api34MetricsCalculator.instance else if (sdk >= 30) Api30MetricsCalculator.instance else ArrangementSpec.legacyMetrics)
            .computeMetrics(wrapper, decorator.config)
        val width = metrics.bounds().width()
        // Height goes in the low 32 bits and width in the high 32. For example, 1080 by 2340 gives
        // (1080 shl 32) or 2340.
        val packed = (metrics.bounds().height().toLong() and 0xffffffffL) or (width.toLong() shl 32)
        val dpSize = LayoutHelpers.densityOf(current).toDpSize(FieldWidgets.toSize(packed))
        return WindowSize(packed, dpSize)
    }
    // With no host found, the size comes from the configuration's dp screen size, converted to
    // pixels through the context's density.
    val configuration = context.resources.configuration
    val density = LayoutHelpers.densityOf(context)
    val dpPacked = Interactions.packDpSize(configuration.screenWidthDp, configuration.screenHeightDp)
    val pxPacked = density.toPxSize(dpPacked)
    val pxWidth = Float.fromBits((pxPacked shr 32).toInt()).toInt()
    // pxPacked holds float bit patterns, width high and height low. Each is decoded, truncated to
    // an int and repacked in the same high-width, low-height layout as the metrics path.
    val packed = (Float.fromBits((pxPacked and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or (pxWidth.toLong() shl 32)
    return WindowSize(packed, dpPacked)
}

fun applyMatchParentConstraints(container: WidgetContainer, system: EquationSystem, widget: LayoutWidget) {
    // Both resolution fields are reset to -1 and become 2 only on an axis this function pins.
    widget.horizontalResolution = -1
    val baseline = widget.baselineAnchor
    val behaviours = widget.dimensionBehaviours
    val bottom = widget.bottomAnchor
    val top = widget.topAnchor
    val right = widget.rightAnchor
    val left = widget.leftAnchor
    widget.verticalResolution = -1
    val containerBehaviours = container.dimensionBehaviours
    val horizontal = containerBehaviours[0]
    val wrapContent = SizeBehaviour.WRAP_CONTENT
    // An axis is pinned only when the container does not wrap content on it and the widget matches
    // the parent.
    if (horizontal != wrapContent && behaviours[0] == SizeBehaviour.MATCH_PARENT) {
        val leftEdge = left.margin
        // For example, a container width of 1080 with margins 16 and 24 pins left at 16 and right
        // at 1056. That gives a width of 1040, which is raised to minWidth if smaller.
        val rightEdge = container.containerWidth() - right.margin
        left.solverVariable = system.createVariable(left)
        right.solverVariable = system.createVariable(right)
        system.addEquality(left.solverVariable, leftEdge)
        system.addEquality(right.solverVariable, rightEdge)
        widget.horizontalResolution = 2
        widget.originX = leftEdge
        val newWidth = rightEdge - leftEdge
        widget.measuredWidth = newWidth
        val minWidth = widget.minWidth
        if (newWidth < minWidth) {
            widget.measuredWidth = minWidth
        }
    }
    if (containerBehaviours[1] != wrapContent && behaviours[1] == SizeBehaviour.MATCH_PARENT) {
        val topEdge = top.margin
        val bottomEdge = container.containerHeight() - bottom.margin
        top.solverVariable = system.createVariable(top)
        bottom.solverVariable = system.createVariable(bottom)
        system.addEquality(top.solverVariable, topEdge)
        system.addEquality(bottom.solverVariable, bottomEdge)
        // The baseline is fixed at topEdge plus the baseline distance only when that distance is
        // positive or visibility equals 8.
        if (widget.baselineDistance > 0 || widget.visibility == 8) {
            baseline.solverVariable = system.createVariable(baseline)
            system.addEquality(baseline.solverVariable, widget.baselineDistance + topEdge)
        }
        widget.verticalResolution = 2
        widget.originY = topEdge
        val newHeight = bottomEdge - topEdge
        widget.measuredHeight = newHeight
        val minHeight = widget.minHeight
        if (newHeight < minHeight) {
            widget.measuredHeight = minHeight
        }
    }
}

/**
 * Each sparse-array key is used both to look up the response and as the int id of a semantics
 * node. Any missing piece (response, text, node, action) silently skips that entry.
 */
fun applyTranslationResponses(host: TranslationHost, array: LongSparseArray<*>) {
    val size = array.size()
    for (i in 0 until size) {
        val requestId = array.keyAt(i)
        val response = array.get(requestId) as ViewTranslationResponse?
        if (response != null) {
            val value: TranslationResponseValue? = TranslationUtil.textValue(response)
            if (value != null) {
                val text = value.text
                if (text != null) {
                    // The long request key is narrowed with toInt before the semantics lookup.
                    val entry = host.semanticsNodes().get(requestId.toInt()) as SemanticsEntry?
                    if (entry != null) {
                        val node = entry.node
                        if (node != null) {
                            val config = node.config
                            val actionKey = SemanticsKeys.translateText
                            val holder = config.props.get(actionKey) as ActionHolder?
                            if (holder != null) {
                                val action = holder.action as ((AnnotatedText) -> Boolean?)?
                                if (action != null) {
                                    // The translated text is passed to the node's translate-text
                                    // action as plain annotated text; the action's Boolean result
                                    // is ignored.
                                    action.invoke(AnnotatedText(text.toString()))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * True when every bit of b is set in a. For example, a = 0b1011 and b = 0b0011 gives true, and b =
 * 0 gives true for any a.
 */
fun process(a: Int, b: Int): Boolean = (a and b) == b

fun compressAndEncode(input: String): String {
    val original = input.toString().toByteArray()
    // Maximum compression in raw deflate mode (nowrap = true), so the output has no zlib header or
    // checksum.
    val deflater = Deflater(Deflater.BEST_COMPRESSION, true).apply {
        setInput(original)
        finish()
    }
    val out = java.io.ByteArrayOutputStream(original.size)
    val buffer = ByteArray(4096)
    // Deflating in 4096-byte pieces until finished handles output of any length. The stream's
    // starting capacity is the input size.
    while (!deflater.finished()) {
        val count = deflater.deflate(buffer)
        out.write(buffer, 0, count)
    }
    // end releases the deflater's native memory; the deflater must not be used after this.
    deflater.end()
    // URL-safe Base64 with no padding or line breaks keeps the result on one line. A fixed prefix
    // is prepended.
    return "PKD1." + Base64.encodeToString(out.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}

fun getContentCopyIcon(): VectorIcon {
    val cached = copyIconCache
    if (cached != null) {
        return cached
    }
    // Drawn on a 24 by 24 viewport with a black solid fill.
    val builder = VectorBuilder("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidBrush(ColorValues.black)
    val path = PathSpec(1, false)
    path.moveTo(16.0f, 1.0f)
    path.lineTo(4.0f, 1.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.verticalLineToRelative(14.0f)
    path.horizontalLineToRelative(2.0f)
    path.lineTo(4.0f, 3.0f)
    path.horizontalLineToRelative(12.0f)
    path.lineTo(16.0f, 1.0f)
    path.close()
    // The second subpath outlines the front sheet from 6,5 to 21,23 with rounded corners. The
    // third traces the inner rectangle from 8,7 to 19,21.
    path.moveTo(19.0f, 5.0f)
    path.lineTo(8.0f, 5.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.verticalLineToRelative(14.0f)
    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.horizontalLineToRelative(11.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.lineTo(21.0f, 7.0f)
    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    path.close()
    path.moveTo(19.0f, 21.0f)
    path.lineTo(8.0f, 21.0f)
    path.lineTo(8.0f, 7.0f)
    path.horizontalLineToRelative(11.0f)
    path.verticalLineToRelative(14.0f)
    path.close()
    VectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f)
    val icon = builder.build()
    copyIconCache = icon
    return icon
}

/**
 * The platform class is reached by reflection, so a missing class or method on the running system
 * lands in the catch and yields an empty set.
 */
fun loadEmojiConsistency(): Set<*> = try {
    val cls = Class.forName("android.text.EmojiConsistency")
    val result = cls.getMethod("getEmojiConsistencySet").invoke(null)
    if (result == null) {
        Collections.EMPTY_SET
    } else {
        val set = result as Set<*>
        // Only a set made up entirely of code point arrays is accepted.
        var accepted: Set<*> = set
        val iterator = set.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() !is IntArray) {
                accepted = Collections.EMPTY_SET
                break
            }
        }
        accepted
    }
} catch (e: Throwable) {
    Collections.EMPTY_SET
}

/**
 * Every registered handler is called, even after one of them throws. Each handler failure goes to
 * the thread's uncaught-exception handler. Finally the original exception is always reported there
 * as well.
 */
fun exceptionHandler(context: CoroutineCtx, exception: Throwable) {
    for (handler in ExceptionHandlers.all as List<ExceptionHandlerService>) {
        try {
            handler.handleException(context, exception)
        } catch (e: Throwable) {
            val reported: Throwable
            // A handler that rethrows the same exception has it reported unchanged. Any other
            // error is wrapped, with the original attached as suppressed.
            if (exception === e) {
                reported = exception
            } else {
                reported = RuntimeException("Exception while trying to handle coroutine exception", e)
                reported.addSuppressed(exception)
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
        }
    }
    try {
        // A diagnostic describing the coroutine context is attached as suppressed. Any failure to
        // attach it is ignored so the report below still happens.
        exception.addSuppressed(ContextDiagnostic(context))
    } catch (ignored: Throwable) {
    }
    val currentThread = Thread.currentThread()
    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
}

fun addComposableContent(k: LazyScopeRef, index: Int, content: ComposableBlock) {
    val itemLambda = ItemLambda(1, content)
    // The content is wrapped in an item lambda inside a new block with a fixed key and true flag,
    // then registered on the lazy scope at the given index.
    LazyScopeRef.items(k, index, ComposableBlock(-1823841360, true, itemLambda))
}
