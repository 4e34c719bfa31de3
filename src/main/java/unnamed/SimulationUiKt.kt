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

@JvmField var unusedIconCache: VectorIcon? = null
/**
 * Built on the first call to getCodeIcon or getContentCopyIcon and returned from here afterwards.
 */
@JvmField var copyIconCache: VectorIcon? = null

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

@JvmField val EmptyItems: Array<ItemEntry> = emptyArray()
@JvmField val DefaultFlags: BooleanArray = BooleanArray(3)
@JvmField val saverHolder = StateSaver(12, SaveLambda(2), RestoreLambda(28))
@JvmField val defaultEffectHolder = EffectDefaults()
@JvmField val defaultHolder = DefaultValues()

fun wrapVarargs(vararg items: Any?): ArrayWrapper = ArrayWrapper(items)

fun UiModifier.chainModifier(block: (Any?) -> Unit): UiModifier = this.then(LambdaModifierElement(block))

/**
 * Neither text nor onClick is compared here. Whether the body is skipped depends only on the
 * changed bits passed in (0x13 mask, 18 meaning both unchanged).
 */
fun ActionTextButton(text: String, onClick: () -> Unit, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1127324751)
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
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LabelRowRestart(text, onClick, changed, 2)
    }
}

fun ExpandableFloatingCard(
    modifier: UiModifier?,
    headline: String?,
    headlineColors: TextColors?,
    supportingText: String?,
    supportingColors: TextColors?,
    leading: ((UiComposer, Int) -> Unit)?,
    trailing: ((RowScopeObject, UiComposer, Int) -> Unit)?,
    bottom: ((UiComposer, Int) -> Unit)?,
    shape: ClipShape?,
    onClick: (() -> Unit)?,
    indication: IndicationSpec?,
    clickEnabled: Boolean,
    composer: UiComposer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // Default bits: 1 modifier, 4 headlineColors, 8 supportingText, 0x10 supportingColors, 0x20
    // leading, 0x40 trailing, 0x80 bottom, 0x100 shape, 0x200 onClick, 0x800 indication, 0x1000
    // the fixed false argument, 0x2000 clickEnabled. headline has no default bit.
    composer.startRestartGroup(2045413115)
    // Bits of "defaults" mark parameters that take their default value.
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(headline)) 32 else 16)
    }
    var headlineColorsValue = headlineColors
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if ((defaults and 4) == 0 && composer.changed(headlineColors)) 256 else 128)
    }
    val supportingDefault = defaults and 8
    var supportingTextValue = supportingText
    if (supportingDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(supportingText)) 2048 else 1024)
    }
    var supportingColorsValue = supportingColors
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(supportingColors)) 16384 else 8192)
    }
    val leadingDefault = defaults and 0x20
    var leadingValue = leading
    if (leadingDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInstance(leading)) 131072 else 65536)
    }
    val trailingDefault = defaults and 0x40
    var trailingValue = trailing
    if (trailingDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(trailing)) 1048576 else 524288)
    }
    val bottomDefault = defaults and 0x80
    var bottomValue = bottom
    if (bottomDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(bottom)) 8388608 else 4194304)
    }
    val shapeDefault = defaults and 0x100
    if (shapeDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changed(shape)) 67108864 else 33554432)
    }
    val onClickDefault = defaults and 0x200
    if (onClickDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 536870912 else 268435456)
    }
    var dirty1 = changed1 or 6
    val indicationDefault = defaults and 0x800
    if (indicationDefault != 0) {
        dirty1 = changed1 or 0x36
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changed(indication)) 32 else 16)
    }
    if ((defaults and 0x1000) != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedBoolean(false)) 256 else 128)
    }
    val clickEnabledDefault = defaults and 0x2000
    val dirty2 = if (clickEnabledDefault != 0) {
        dirty1 or 0xc00
    } else if ((changed1 and 0xc00) == 0) {
        dirty1 or (if (composer.changedBoolean(clickEnabled)) 2048 else 1024)
    } else {
        dirty1
    }
    val dirty3 = dirty2 or 0x6000
    // clickEnabled defaults to true when its default bit is set. indication defaults to null.
    var clickEnabledValue = true
    val modifierValue: UiModifier?
    val shapeValue: ClipShape?
    val onClickValue: (() -> Unit)?
    val indicationValue: IndicationSpec?
    val appliedClickEnabled: Boolean
    // Mask 0x12492493 keeps bit 0 plus the low bit of each of the ten 3-bit slots. 306783378
    // (0x12492492) means every slot reports unchanged and bit 0 is clear. The second word uses
    // 0x2493 and 9362 (0x2492) the same way, so the body is skipped only when both words report no
    // change.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty3 and 0x2493) != 9362)) {
        composer.startDefaults()
        // On a restart with valid defaults the values are used as passed, because the restart
        // block already carries the resolved ones. Defaults are recomputed only on a normal call.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                // Clears headlineColors' slot (bits 7 to 9) so the resolved default is not passed
                // on as "unchanged".
                dirty = dirty and 0x380.inv()
            }
            modifierValue = modifier
            onClickValue = onClick
            indicationValue = indication
            clickEnabledValue = clickEnabled
            dirty = if ((defaults and 0x10) != 0) dirty and 0xe000.inv() else dirty
            shapeValue = shape
        } else {
            modifierValue = if (modifierDefault != 0) EmptyModifier.INSTANCE else modifier
            if ((defaults and 4) != 0) {
                headlineColorsValue = ItemDefaults.headlineColors(composer)
                dirty = dirty and 0x380.inv()
            }
            var indicationPick: IndicationSpec? = null
            if (supportingDefault != 0) {
                supportingTextValue = null
            }
            if ((defaults and 0x10) != 0) {
                supportingColorsValue = ItemDefaults.supportingColors(composer)
                dirty = dirty and 0xe000.inv()
            }
            if (leadingDefault != 0) {
                leadingValue = null
            }
            if (trailingDefault != 0) {
                trailingValue = null
            }
            if (bottomDefault != 0) {
                bottomValue = null
            }
            shapeValue = if (shapeDefault != 0) ItemDefaults.shape else shape
            onClickValue = if (onClickDefault != 0) null else onClick
            if (indicationDefault == 0) {
                indicationPick = indication
            }
            indicationValue = indicationPick
            if (clickEnabledDefault == 0) {
                clickEnabledValue = clickEnabled
            }
        }
        composer.endDefaults()
        val content = LayoutHelpers.rememberBlock(
            -1464701249,
            ItemTextContent(headline, headlineColorsValue, clickEnabledValue, supportingTextValue, supportingColorsValue),
            composer
        )
        val shifted = dirty shr 12
        val shifted1 = dirty3 shl 18
        // Flags for ThreeSlotListItem are repacked from this function's slot layout. Shifting
        // dirty right by 12 moves leading, trailing, bottom, shape and onClick down four 3-bit
        // slots (leading 0x70000 becomes 0x70). Shifting dirty3 left by 18 moves its first four
        // slots up to slots 6 to 9 of the callee (indication 0x70 becomes 0x1c00000). The modifier
        // slot (0xe) stays where it is.
        ThreeSlotListItem(
            modifierValue, leadingValue, trailingValue, bottomValue, shapeValue, onClickValue, indicationValue, clickEnabledValue,
            content, composer,
            (shifted and 0x380) or ((dirty and 0xe) or (shifted and 0x70)) or (shifted and 0x1c00) or (0xe000 and shifted) or
                (0x70000 and shifted) or (0x380000 and shifted1) or (0x1c00000 and shifted1) or (0xe000000 and shifted1) or
                (shifted1 and 0x70000000),
            ((dirty3 shr 12) and 0xe) or 0x30
        )
        appliedClickEnabled = clickEnabledValue
    } else {
        composer.skipToGroupEnd()
        modifierValue = modifier
        shapeValue = shape
        onClickValue = onClick
        indicationValue = indication
        appliedClickEnabled = clickEnabled
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block receives the resolved values, so the next restart takes the branch
        // that reuses them.
        scope.updateBlock = ItemRestart(
            modifierValue, headline, headlineColorsValue, supportingTextValue, supportingColorsValue, leadingValue, trailingValue,
            bottomValue, shapeValue, onClickValue, indicationValue, appliedClickEnabled, changed, changed1, defaults
        )
    }
}

fun ThreeSlotListItem(
    modifier: UiModifier?,
    leading: ((UiComposer, Int) -> Unit)?,
    trailing: ((RowScopeObject, UiComposer, Int) -> Unit)?,
    bottom: ((UiComposer, Int) -> Unit)?,
    shape: ClipShape?,
    onClick: (() -> Unit)?,
    indication: IndicationSpec?,
    clickEnabled: Boolean,
    content: ComposableBlock,
    composer: UiComposer,
    changed: Int,
    changed1: Int,
) {
    composer.startRestartGroup(160582879)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(leading)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(trailing)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(bottom)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(shape)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(null)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changed(indication)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(false)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(clickEnabled)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changed(null)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(content)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        composer.startReplaceGroup(-668386340)
        var sourceValue = composer.rememberedValue()
        val empty = ComposerMarkers.Empty
        if (sourceValue === empty) {
            sourceValue = InteractionTracker()
            composer.updateRememberedValue(sourceValue)
        }
        val interactions = sourceValue as InteractionTracker
        composer.endGroup(false)
        // Keeps the remembered clickable pointing at the newest onClick across recompositions.
        val latestOnClick = StateUtil.rememberUpdatedState(onClick, composer)
        NodeUpdater.interactionEffect(false, interactions, composer, (dirty shr 24) and 0xe)
        // 536870912 is 4 in clickEnabled's slot (bits 28 to 30), meaning "changed". 8388608 does
        // the same for indication and 1048576 for the constant null slot.
        val clickEnabledChanged = (dirty and 0x70000000) == 536870912
        // onClick itself is never compared, only whether it is null. A new lambda reaches the
        // click handler through latestOnClick without rebuilding the modifier.
        val clickInputsChanged = composer.changedBoolean(onClick != null) or clickEnabledChanged or composer.changed(interactions) or
            ((dirty and 0x1c00000) == 8388608) or ((dirty and 0x380000) == 1048576)
        var clickValue = composer.rememberedValue()
        val base = EmptyModifier.INSTANCE
        if (clickInputsChanged || clickValue === empty) {
            // The click handler is attached only when clickEnabled is true and onClick is
            // non-null. Otherwise the item keeps the bare modifier.
            clickValue = if (clickEnabled && onClick != null) {
                Interactions.clickable(base, false, null, indication, interactions, LatestClick(3, latestOnClick), 1)
            } else {
                base
            }
            composer.updateRememberedValue(clickValue)
        }
        val clickModifier = clickValue as UiModifier
        // The item is at least 56 wide-units tall, fills the width, and is clipped to shape after
        // the click modifier is applied.
        val itemModifier = LayoutHelpers.clip(
            SizeModifiers.fillWidth(SizeModifiers.heightAtLeastDefault(modifier, 56.0f, 0.0f, 2), 1.0f).then(clickModifier),
            shape
        )
        val startAlignment = Alignments.start
        val centerArrangement = Arrangements.center
        val columnPolicy = ColumnPolicies.column(centerArrangement, startAlignment, composer, 6)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = ComposeNodes.materialize(composer, itemModifier)
        val factory = NodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.measurePolicy
        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = NodeSetters.localMap
        NodeUpdater.set(setLocalMap, composer, columnLocals)
        val setKeyHash = NodeSetters.compositeKeyHash
        NodeUpdater.set(setKeyHash, composer, columnHash)
        val deactivationCheck = NodeSetters.deactivationCheck
        NodeUpdater.initialize(composer, deactivationCheck)
        val setModifier = NodeSetters.modifier
        NodeUpdater.set(setModifier, composer, columnMaterialized)
        val columnScope = ColumnScopeObject.INSTANCE
        if (leading == null && trailing == null) {
            // Only the center content: a plain column.
            composer.startReplaceGroup(-314782132)
            // Round trip of the content slot: (dirty1 shl 6) and 0x1c00, then shr 6 and 0x70,
            // hands content its own flags from slot 1. Slot 0 is set to 6 for the scope. A changed
            // content (32) gives 32 or 6 = 38.
            val contentFlags = ((dirty1 shl 6) and 0x1c00) or 0x1b0
            val innerPolicy = ColumnPolicies.column(centerArrangement, startAlignment, composer, 54)
            val innerHash = composer.compoundKeyHash.hashCode()
            val innerLocals = composer.currentLocalMap()
            val innerMaterialized = ComposeNodes.materialize(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, composer, innerPolicy)
            NodeUpdater.set(setLocalMap, composer, innerLocals)
            ComposeOutlines.setKeyHash(innerHash, composer, setKeyHash, composer, deactivationCheck)
            NodeUpdater.set(setModifier, composer, innerMaterialized)
            content.invoke(columnScope, composer, ((contentFlags shr 6) and 0x70) or 6)
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            // Start, center and end slots laid out by id.
            composer.startReplaceGroup(-314472287)
            // Remembered once. SlotPolicies.threeSlot is read only on first composition.
            var slotPolicyValue = composer.rememberedValue()
            if (slotPolicyValue === empty) {
                slotPolicyValue = SlotPolicies.threeSlot
                composer.updateRememberedValue(slotPolicyValue)
            }
            val slotPolicy = slotPolicyValue as MeasurePolicyRef
            val slotHash = composer.compoundKeyHash.hashCode()
            val slotLocals = composer.currentLocalMap()
            val slotMaterialized = ComposeNodes.materialize(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, composer, slotPolicy)
            NodeUpdater.set(setLocalMap, composer, slotLocals)
            ComposeOutlines.setKeyHash(slotHash, composer, setKeyHash, composer, deactivationCheck)
            NodeUpdater.set(setModifier, composer, slotMaterialized)
            // The empty group keeps the group structure the same whether or not leading is
            // present. The start column is tagged "start" for the three-slot policy.
            if (leading == null) {
                composer.startReplaceGroup(-918354169)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-918354168)
                val startModifier = SharedContent.layoutId("start")
                val startPolicy = ColumnPolicies.column(centerArrangement, startAlignment, composer, 54)
                val startHash = composer.compoundKeyHash.hashCode()
                val startLocals = composer.currentLocalMap()
                val startMaterialized = ComposeNodes.materialize(composer, startModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, startPolicy)
                NodeUpdater.set(setLocalMap, composer, startLocals)
                ComposeOutlines.setKeyHash(startHash, composer, setKeyHash, composer, deactivationCheck)
                NodeUpdater.set(setModifier, composer, startMaterialized)
                leading.invoke(composer, 0)
                composer.endGroup(true)
                composer.endGroup(false)
            }
            // The center column is always emitted in this branch, tagged "center", even when only
            // one of the side slots exists.
            val centerModifier = SharedContent.layoutId("center")
            val centerFlags = ((dirty1 shl 6) and 0x1c00) or 0x1b6
            val centerPolicy = ColumnPolicies.column(centerArrangement, startAlignment, composer, 54)
            val centerHash = composer.compoundKeyHash.hashCode()
            val centerLocals = composer.currentLocalMap()
            val centerMaterialized = ComposeNodes.materialize(composer, centerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, composer, centerPolicy)
            NodeUpdater.set(setLocalMap, composer, centerLocals)
            ComposeOutlines.setKeyHash(centerHash, composer, setKeyHash, composer, deactivationCheck)
            NodeUpdater.set(setModifier, composer, centerMaterialized)
            content.invoke(columnScope, composer, ((centerFlags shr 6) and 0x70) or 6)
            composer.endGroup(true)
            if (trailing == null) {
                composer.startReplaceGroup(-917740369)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-917740368)
                val endModifier = SharedContent.layoutId("end")
                val endPolicy = ColumnPolicies.column(centerArrangement, Alignments.end, composer, 54)
                val endHash = composer.compoundKeyHash.hashCode()
                val endLocals = composer.currentLocalMap()
                val endMaterialized = ComposeNodes.materialize(composer, endModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, endPolicy)
                NodeUpdater.set(setLocalMap, composer, endLocals)
                ComposeOutlines.setKeyHash(endHash, composer, setKeyHash, composer, deactivationCheck)
                NodeUpdater.set(setModifier, composer, endMaterialized)
                val rowPolicy = RowPolicies.row(Arrangements.start, Alignments.top, composer, 0)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocalMap()
                val rowMaterialized = ComposeNodes.materialize(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                NodeUpdater.set(setLocalMap, composer, rowLocals)
                ComposeOutlines.setKeyHash(rowHash, composer, setKeyHash, composer, deactivationCheck)
                NodeUpdater.set(setModifier, composer, rowMaterialized)
                trailing.invoke(RowScopeObject.INSTANCE, composer, 6)
                composer.endGroup(true)
                composer.endGroup(true)
                composer.endGroup(false)
            }
            composer.endGroup(true)
            composer.endGroup(false)
        }
        // An 8-unit spacer separates the column from bottom. The empty group in the else branch
        // keeps the same group count.
        if (bottom != null) {
            composer.startReplaceGroup(-310762734)
            UiCommon.spacer(composer, SizeModifiers.height(base, 8.0f))
            // Shifting right by 9 moves bottom's slot (bits 10 to 12) down to bits 1 to 3, the
            // first slot of the bottom lambda.
            bottom.invoke(composer, (dirty shr 9) and 0xe)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-310675283)
            composer.endGroup(false)
        }
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ItemLayoutRestart(modifier, leading, trailing, bottom, shape, onClick, indication, clickEnabled, content, changed, changed1)
    }
}

fun wrapBitmapCanvas(bitmap: ImageBitmapRef): CanvasHolder {
    val holder = CanvasHolder()
    holder.canvas = Canvas(BitmapUtil.toAndroidBitmap(bitmap))
    return holder
}

fun ProvideMovableContent(modifier: UiModifier?, local: LocalKey, content: ComposableBlock, composer: UiComposer, changed: Int) {
    val defaultContent = ComposeNodes.defaultContent
    composer.startRestartGroup(-714464401)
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
    // 0x493 keeps bit 0 and the low bit of the first four slots. 1170 (0x492) means all four are
    // unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        var stateValue = composer.rememberedValue()
        if (stateValue === ComposerMarkers.Empty) {
            val policy = EqualityPolicy.DEFAULT
            // Starts as null and uses the default equality policy, so writing an equal value does
            // not notify readers.
            val state = SnapshotState(null, policy)
            composer.updateRememberedValue(state)
            stateValue = state
        }
        val holder = stateValue as MutableStateRef
        // (dirty shr 6) and 0xe passes defaultContent's slot (bits 7 to 9) as the first slot of
        // rememberMovableBlock.
        val movable = rememberMovableBlock(defaultContent, composer, (dirty shr 6) and 0xe)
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
    // placeholder's slot (bits 4 to 6) is never compared, so a new placeholder alone does not
    // rerun the body unless the incoming flags say so.
    val dirty = changed or (if (composer.changed(value)) 4 else 2) or (if (composer.changedInstance(onValueChange)) 256 else 128) or
        (if (composer.changedInstance(onRemove)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val rowModifier = LayoutHelpers.symmetricPadding(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f), 16.0f, 4.0f)
        val centerAlignment = Alignments.centerVertically
        val rowPolicy = RowPolicies.row(Arrangements.start, centerAlignment, composer, 48)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocalMap()
        val rowMaterialized = ComposeNodes.materialize(composer, rowModifier)
        val factory = NodeSetters.factory
        composer.startReusableNode()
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
        StateUtil.outlinedTextField(
            value, onValueChange, WeightElement(1.0f, true), 0L, null, 0.0f, placeholder, false, false, null, null, null, null,
            true, 0, 0, null, null, null, composer, (dirty and 0xe) or ((dirty shr 3) and 0x70) or 0x180000, 196608, 4161464
        )
        // (dirty shr 9) and 0xe moves onRemove's slot (bits 10 to 12) into the icon button's first
        // slot.
        UiCommon.iconButton(onRemove, null, false, false, 0L, 0.0f, 0.0f, 0.0f, SharedContent.removeIcon, composer, ((dirty shr 9) and 0xe) or 0x6000000, 254)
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
suspend fun runCollectedTasks(list: List<*>, scope: TaskScope) {
    val collected = ArrayList<suspend () -> Unit>()
    // Every task is collected before any of them runs.
    scope.execute(SuspendBlocks(list, collected, null))
    val failure = ErrorRef(0)
    for (task in collected) {
        // Catching Throwable also catches cancellation. The remaining tasks still run, and it is
        // rethrown at the end if it was the first failure.
        try {
            task()
        } catch (e: Throwable) {
            val first = failure.value
            if (first == null) {
                // Later failures are attached as suppressed to the first one, in the order they
                // occurred.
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

fun bindDensity(input: LayoutInput, composer: UiComposer): DensityBinding =
    DensityBinding(input, composer.consume(UiLocals.density) as DensityInfo)

fun graphicsLayerModifier(ze: BrushSpec): UiModifier {
    val shape = Shapes.rectangle
    return BackgroundElement(0L, ze, shape, 1)
}

fun UiModifier.borderModifier(color: Long, shape: OutlineShape): UiModifier = this.then(BackgroundElement(color, null, shape, 2))

fun rememberMovableBlock(content: ComposableBlock, composer: UiComposer, changed: Int): MovableBlock {
    // Slot value (changed and 0xe) xor 6 gives 6 for 0 (uncertain), 4 for 2 (same), 2 for 4
    // (different) and 0 for 6 (static). So the content is compared only when uncertain, and the
    // block is always rebuilt when the flags say different. Same or static keeps the old block.
    val contentChanged = (((changed and 0xe) xor 6) > 4 && composer.changed(content)) || (changed and 6) == 4
    var blockValue = composer.rememberedValue()
    val empty = ComposerMarkers.Empty
    if (contentChanged || blockValue === empty) {
        blockValue = MovableBlock(content)
        composer.updateRememberedValue(blockValue)
    }
    val block = blockValue as MovableBlock
    // The disposable effect is keyed on the block itself, so a rebuilt block gets a fresh
    // registration with its own DisposeAction.
    val blockChanged = composer.changed(block)
    var disposeValue = composer.rememberedValue()
    if (blockChanged || disposeValue === empty) {
        disposeValue = DisposeAction(6, block)
        composer.updateRememberedValue(disposeValue)
    }
    RuntimeUtil.disposableEffect(block, disposeValue as (Any?) -> Any?, composer)
    return block
}

fun computeWindowSize(view: View): WindowSize {
    val context = view.context
    // Walks the wrapper chain to the hosting activity, input method service or application.
    var current: Context? = context
    while (true) {
        // A wrapper with a null base context, or a plain context that is none of these three
        // kinds, ends the walk with null and uses the configuration fallback.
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
        current = null
        break
    }
    if (current != null) {
        val decorator = MetricsProvider.decorator
        val wrapper = current as ContextWrapper
        val sdk = Build.VERSION.SDK_INT
        // Metrics come from the calculator for the running SDK: 34 and up, 30 and up, otherwise
        // the legacy one.
        val metrics = (if (sdk >= 34) Api34MetricsCalculator.instance else if (sdk >= 30) Api30MetricsCalculator.instance else ArrangementSpec.legacyMetrics)
            .computeMetrics(wrapper, decorator.config)
        val width = metrics.bounds().width()
        // Width goes in the high 32 bits and height in the low 32 bits: 1080 by 2400 packs as
        // (1080 shl 32) or 2400. The mask keeps a negative height from overwriting the width bits.
        val packed = (metrics.bounds().height().toLong() and 0xffffffffL) or (width.toLong() shl 32)
        val dpSize = LayoutHelpers.densityOf(current).toDpSize(FieldWidgets.toSize(packed))
        return WindowSize(packed, dpSize)
    }
    val configuration = context.resources.configuration
    val density = LayoutHelpers.densityOf(context)
    val dpPacked = Interactions.packDpSize(configuration.screenWidthDp, configuration.screenHeightDp)
    val pxPacked = density.toPxSize(dpPacked)
    // The pixel size holds two float bit patterns. Each is truncated to an int, so 411.43 becomes
    // 411 before repacking in the same width-high layout.
    val pxWidth = Float.fromBits((pxPacked shr 32).toInt()).toInt()
    val packed = (Float.fromBits((pxPacked and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or (pxWidth.toLong() shl 32)
    return WindowSize(packed, dpPacked)
}

fun applyMatchParentConstraints(container: WidgetContainer, system: EquationSystem, widget: LayoutWidget) {
    // Resolution for each axis stays -1 unless that axis is fixed below, where it becomes 2.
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
    // Only applies when the container does not wrap content on that axis and the widget matches
    // its parent on it.
    if (horizontal != wrapContent && behaviours[0] == SizeBehaviour.MATCH_PARENT) {
        val leftEdge = left.margin
        val rightEdge = container.containerWidth() - right.margin
        left.solverVariable = system.createVariable(left)
        right.solverVariable = system.createVariable(right)
        system.addEquality(left.solverVariable, leftEdge)
        system.addEquality(right.solverVariable, rightEdge)
        widget.horizontalResolution = 2
        widget.originX = leftEdge
        // Container width 1000 with margins 16 and 24 gives left 16, right 976 and width 960. Only
        // the measured width is raised to minWidth; the right edge stays fixed.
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
        // The baseline is pinned at topEdge plus baselineDistance only when that distance is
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
                    // The sparse-array key is used as the semantics node id after narrowing to
                    // Int. Keys outside Int range wrap around.
                    val entry = host.semanticsNodes().get(requestId.toInt()) as SemanticsEntry?
                    if (entry != null) {
                        val node = entry.node
                        if (node != null) {
                            val config = node.config
                            val actionKey = SemanticsKeys.translateText
                            val holder = config.props.get(actionKey) as ActionHolder?
                            if (holder != null) {
                                // Any null along the way skips that entry. The action's return
                                // value is ignored.
                                val action = holder.action as ((AnnotatedText) -> Boolean?)?
                                if (action != null) {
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
 * True when every bit of b is set in a: a 0b1011 with b 0b0011 gives true. b of 0 always gives
 * true.
 */
fun process(a: Int, b: Int): Boolean = (a and b) == b

fun compressAndEncode(input: String): String {
    val original = input.toString().toByteArray()
    // Raw deflate stream (no zlib header or checksum) at the highest level. A reader must inflate
    // with nowrap set.
    val deflater = Deflater(Deflater.BEST_COMPRESSION, true).apply {
        setInput(original)
        finish()
    }
    val out = java.io.ByteArrayOutputStream(original.size)
    val buffer = ByteArray(4096)
    // Drains the deflater in 4096-byte chunks until finished. Empty input still yields a short
    // stream.
    while (!deflater.finished()) {
        val count = deflater.deflate(buffer)
        out.write(buffer, 0, count)
    }
    // Releases the deflater's native memory once the output is complete.
    deflater.end()
    // URL-safe Base64 with no padding and no line breaks, prefixed "PKD1.".
    return "PKD1." + Base64.encodeToString(out.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}

fun getContentCopyIcon(): VectorIcon {
    val cached = copyIconCache
    // Same caching rule as getCodeIcon.
    if (cached != null) {
        return cached
    }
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

fun loadEmojiConsistency(): Set<*> = try {
    // Looked up by reflection so the same code runs where the class does not exist. Any failure
    // there yields an empty set.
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
            // A single element that is not an IntArray discards the whole set, not just that
            // element.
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

fun exceptionHandler(context: CoroutineCtx, exception: Throwable) {
    for (handler in ExceptionHandlers.all as List<ExceptionHandlerService>) {
        try {
            handler.handleException(context, exception)
        } catch (e: Throwable) {
            val reported: Throwable
            // A handler that rethrows the same exception reports it as-is. Any other failure is
            // wrapped, with the original exception attached as suppressed.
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
    // Attaching the diagnostic may fail, for example when suppression is disabled. That is ignored
    // so the exception is still reported below.
    try {
        exception.addSuppressed(ContextDiagnostic(context))
    } catch (ignored: Throwable) {
    }
    val currentThread = Thread.currentThread()
    // The original exception always reaches the thread's uncaught handler, after every registered
    // handler has been tried.
    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
}

fun addComposableContent(k: LazyScopeRef, index: Int, content: ComposableBlock) {
    val itemLambda = ItemLambda(1, content)
    LazyScopeRef.items(k, index, ComposableBlock(-1823841360, true, itemLambda))
}
