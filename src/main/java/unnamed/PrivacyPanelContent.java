/*
 * Emits one UI piece selected by an int kind through ComposableContent's three-argument invoke,
 * whose arguments are a scope, a ComposerHandle and boxed Integer flags. Every case first asks
 * composer.shouldRender whether to emit, and calls skipGroup instead when the answer is no. The
 * pieces are full-size pointer boxes whose handlers are kept in composer slots, section headers,
 * texts, cards with shared bodies, and one row and four columns. The row and columns are built
 * with the same begin, create-or-reuse, set and end node sequence. Every path returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

public final class PrivacyPanelContent implements ComposableContent {
    /**
     * Selects the switch case. Kinds 0 to 28 each emit a piece; any other value emits nothing and
     * returns Unit.
     */
    public final int kind;

    public PrivacyPanelContent(int kind) {
        this.kind = kind;
    }

    // Each kind renders one fixed piece of the privacy and assistant screens.
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        // EMPTY is compared by identity with nextSlot results in cases 0 to 2. top, base and done
        // are read once here and shared by the later cases.
        SlotMarker empty = SlotMarkers.EMPTY;
        VerticalSpacing top = Spacings.VERTICAL_TOP;
        EmptyModifier base = EmptyModifier.INSTANCE;
        Unit done = Unit.INSTANCE;
        // Cases match the exact kind. A new piece needs its own case, because any unlisted kind,
        // negative ones included, falls through to the provider description in default, which
        // stands in the piece PrivacyPanelContentProviders.java, in the build.
        switch (kind) {
            case 0:
                {
                    // composerArg must be a ComposerHandle and flagsArg an Integer in every case.
                    // Another type throws ClassCastException, and a null flagsArg throws
                    // NullPointerException on unboxing.
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    // shouldRender gets bit 0 of the flags and whether bits 0 and 4 differ from
                    // bit 4 alone. Flags 16 give (0, false), 17 give (1, true) and 0 give (0,
                    // true). Every case except 3 uses this same test.
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        SizeModifier fill = Sizing.FILL_MAX_SIZE;
                        // When nextSlot returns the EMPTY marker, SCRIM_TOUCH is stored with
                        // storeSlot and used. Any other slot value is cast to
                        // PointerInputEventHandler, so this slot must hold a handler.
                        Object slot = composer.nextSlot();
                        if (slot == empty) {
                            slot = PanelPointerHandlers.SCRIM_TOUCH;
                            composer.storeSlot(slot);
                        }
                        // The pointer key is the shared Unit constant, so it is identical on
                        // every pass. Kinds 0 and 2 differ only in the handler.
                        Boxes.box(PointerInputs.pointerInput(fill, done, (PointerInputEventHandler) slot), composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 1:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        SizeModifier fill = Sizing.FILL_MAX_SIZE;
                        Object slot = composer.nextSlot();
                        if (slot == empty) {
                            slot = PanelPointerHandlers.TINTED_SCRIM_TOUCH;
                            composer.storeSlot(slot);
                        }
                        // Same slot pattern as case 0 with TINTED_SCRIM_TOUCH. The
                        // fill-and-pointer modifier is then wrapped in a background using the
                        // scrim colour of the AppColors read from ColorLocals.CURRENT, drawn in
                        // the RECTANGLE shape.
                        Boxes.box(UiParts.background(PointerInputs.pointerInput(fill, done, (PointerInputEventHandler) slot),
                                ((AppColors) composer.read(ColorLocals.CURRENT)).scrim(), ShapeSet.RECTANGLE), composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 2:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        SizeModifier fill = Sizing.FILL_MAX_SIZE;
                        Object slot = composer.nextSlot();
                        if (slot == empty) {
                            slot = PanelPointerHandlers.BACKDROP_TOUCH;
                            composer.storeSlot(slot);
                        }
                        Boxes.box(PointerInputs.pointerInput(fill, done, (PointerInputEventHandler) slot), composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 3:
                {
                    ContentLambda rowContent = LayoutHelpers.ROW_CONTENT;
                    // Only this case reads scope, which must be a RowArea. The other cases ignore
                    // it.
                    RowArea row = (RowArea) scope;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    // When neither bit 1 nor bit 2 is set, the row's change state is added: 4 if
                    // composer.changed(row), else 2. Flags 16 with an unchanged row become 18 and
                    // fail the 0x13 test below, so the group is skipped. Flags 16 with a changed
                    // row become 20, which masks to 16 and renders.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(row) ? 4 : 2;
                    }
                    // Unlike the other cases the mask includes bit 1, so the result depends on the
                    // change bits added above. Flags 0 with an unchanged row become 2, mask to 2
                    // and render.
                    if (composer.shouldRender(intValue & 1, (intValue & 0x13) != 18)) {
                        // Built inside out: padding with 8.0F as its third value, then centred by
                        // the row, then weighted with false as the second argument.
                        UiModifier modifier = row.weighted(row.centered(Paddings.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 8.0F, 0.0F, 11)), false);
                        RowPolicy policy = RowPolicies.of(Spacings.HORIZONTAL_START, AlignmentValues.TOP, composer, 0);
                        // Long.hashCode XORs the upper and lower 32 bits of keyHash, and the int
                        // is boxed below for SET_KEY_HASH.
                        int hashCode = Long.hashCode(composer.keyHash);
                        // Locals and the materialized modifier are taken from the composer before
                        // beginNode and handed to the node only after it is created or reused.
                        LocalValueMap locals = composer.localMap();
                        UiModifier materialized = LayoutHelpers.materialize(composer, modifier);
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        // While the composer is inserting, a new node is built from CONSTRUCTOR;
                        // otherwise useNode takes the existing one. Cases 17, 20, 26 and 28 repeat
                        // this sequence and end with endGroup(true) after their content.
                        composer.beginNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdates.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        NodeUpdates.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
                        // KEY_HASH_APPLIER runs after SET_KEY_HASH and before SET_MODIFIER, in the
                        // same order in every node-building case.
                        NodeUpdates.apply(composer, NodeSetters.KEY_HASH_APPLIER);
                        NodeUpdates.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // Children come from ROW_CONTENT with the shared RowArea.INSTANCE scope
                        // and flags 6, not from the row received as scope.
                        rowContent.invoke(RowArea.INSTANCE, composer, Integer.valueOf(6));
                        composer.endGroup(true);
                        // trailing gets only bits 1 to 3 of the flags (mask 0xe), which carry the
                        // change bit set above. Flags 20 pass 4.
                        RowExtras.trailing(row, composer, intValue & 0xe);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 4:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        // mutedText is read from the AppColors in ColorLocals.CURRENT, as in case
                        // 14. The text gets 16.0F padding on all sides.
                        long color = ((AppColors) composer.read(ColorLocals.CURRENT)).mutedText();
                        TextKit.text("No apps found", Paddings.paddingAll(base, 16.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 54, 0, 262136);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 5:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        // The header cases (5 to 11, 13, 16, 19 and 27) differ only in the title.
                        // Each calls SectionHeaders.header with null as the second argument and
                        // the ints 6 and 2.
                        SectionHeaders.header("Media", null, composer, 6, 2);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 6:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        SectionHeaders.header("App data & sensors", null, composer, 6, 2);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 7:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        SectionHeaders.header("Anti-fingerprint", null, composer, 6, 2);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 8:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        SectionHeaders.header("Network privacy", null, composer, 6, 2);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 9:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        SectionHeaders.header("Isolation", null, composer, 6, 2);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 10:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        SectionHeaders.header("Compatibility", null, composer, 6, 2);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 11:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        SectionHeaders.header("Utility", null, composer, 6, 2);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 12:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        // Emits a text with an empty string, default colour 0L and a padding
                        // modifier whose fourth value is 24.0F. No other case uses these padding
                        // values.
                        TextKit.text("", Paddings.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 24.0F, 7), 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 54, 0, 262140);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 13:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        SectionHeaders.header("Identity separation", null, composer, 6, 2);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 14:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        long color = ((AppColors) composer.read(ColorLocals.CURRENT)).mutedText();
                        // Muted text across the full width (fillWidth 1.0F) with padding values
                        // 20.0F and 12.0F. Unlike case 4 it passes 48 rather than 54 in the first
                        // of its trailing ints.
                        TextKit.text("Separation is software-level. Hardware key attestation and the Play Integrity DEVICE verdict are bound to the physical device and are shared across profiles \u2014 Privacy Kit does not forge them.",
                                Paddings.paddingXY(Sizing.fillWidth(base, 1.0F), 20.0F, 12.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 48, 0, 262136);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 15:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        // Cases 15, 18 and 21 share one card layout: full width, paddingXYDefaults
                        // with 12.0F and 0.0F, and 24582 as the last argument. Only the body
                        // constant changes, FIRST, SECOND or THIRD_CARD_BODY.
                        Cards.card(Paddings.paddingXYDefaults(Sizing.fillWidth(base, 1.0F), 12.0F, 0.0F, 2), UiParts.FIRST_CARD_BODY, composer, 24582);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 16:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        SectionHeaders.header("What is never sent", null, composer, 6, 2);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 17:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        // Column padded 12.0F on all sides, with children stacked from
                        // VERTICAL_TOP and aligned to START.
                        UiModifier modifier = Paddings.paddingAll(base, 12.0F);
                        ColumnPolicy policy = ColumnPolicies.of(top, AlignmentValues.START, composer, 0);
                        int hashCode = Long.hashCode(composer.keyHash);
                        LocalValueMap locals = composer.localMap();
                        UiModifier materialized = LayoutHelpers.materialize(composer, modifier);
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        composer.beginNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdates.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        NodeUpdates.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
                        NodeUpdates.apply(composer, NodeSetters.KEY_HASH_APPLIER);
                        NodeUpdates.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // The bullets are newline-separated lines in one string in bodyText
                        // colour. Adding a bullet means editing this string, not adding a child.
                        TextKit.text("\u2022 Any identifier value, real or spoofed \u2014 no Android ID, IMEI, MAC, advertising ID, serial\n\u2022 Your real device model or Android version\n\u2022 Your installed-app list, your location, or your profile notes",
                                null, ((AppColors) composer.read(ColorLocals.CURRENT)).bodyText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 262138);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 18:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        // Same layout as case 15, with SECOND_CARD_BODY.
                        Cards.card(Paddings.paddingXYDefaults(Sizing.fillWidth(base, 1.0F), 12.0F, 0.0F, 2), UiParts.SECOND_CARD_BODY, composer, 24582);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 19:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        SectionHeaders.header("Limits", null, composer, 6, 2);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 20:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        // Same column as case 17, holding a single paragraph instead of bullets.
                        UiModifier modifier = Paddings.paddingAll(base, 12.0F);
                        ColumnPolicy policy = ColumnPolicies.of(top, AlignmentValues.START, composer, 0);
                        int hashCode = Long.hashCode(composer.keyHash);
                        LocalValueMap locals = composer.localMap();
                        UiModifier materialized = LayoutHelpers.materialize(composer, modifier);
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        composer.beginNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdates.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        NodeUpdates.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
                        NodeUpdates.apply(composer, NodeSetters.KEY_HASH_APPLIER);
                        NodeUpdates.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        TextKit.text("The assistant can only use a fixed set of Privacy Kit actions \u2014 it has no shell and no access to your files. Anything that deletes data stops and asks you first, naming what would be lost. Requests run on your own API key.",
                                null, ((AppColors) composer.read(ColorLocals.CURRENT)).bodyText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 262138);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 21:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        // Same layout as case 15, with THIRD_CARD_BODY.
                        Cards.card(Paddings.paddingXYDefaults(Sizing.fillWidth(base, 1.0F), 12.0F, 0.0F, 2), UiParts.THIRD_CARD_BODY, composer, 24582);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 22:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        // Cases 22, 23 and 24 pass no modifier, colour 0L and identical trailing
                        // ints; only the string differs.
                        TextKit.text("Turn on the assistant", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                6, 0, 262142);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 23:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        TextKit.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 24:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        TextKit.text("Send", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 25:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        // The whole piece comes from StatusViews.render with flags 0. The incoming
                        // flags only decide whether it runs.
                        StatusViews.render(composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 26:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        // Unlike cases 17, 20 and 28, this column fills the width (1.0F) and uses
                        // 16.0F padding instead of 12.0F.
                        UiModifier modifier = Paddings.paddingAll(Sizing.fillWidth(base, 1.0F), 16.0F);
                        ColumnPolicy policy = ColumnPolicies.of(top, AlignmentValues.START, composer, 0);
                        int hashCode = Long.hashCode(composer.keyHash);
                        LocalValueMap locals = composer.localMap();
                        UiModifier materialized = LayoutHelpers.materialize(composer, modifier);
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        composer.beginNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdates.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        NodeUpdates.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
                        NodeUpdates.apply(composer, NodeSetters.KEY_HASH_APPLIER);
                        NodeUpdates.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        TextKit.text("The assistant configures Privacy Kit for you from plain language \u2014 create a profile, check it for contradictions, turn protections on, run Setup Doctor, launch an app under a profile.",
                                null, ((AppColors) composer.read(ColorLocals.CURRENT)).bodyText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 262138);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 27:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        SectionHeaders.header("What is sent to your AI provider", null, composer, 6, 2);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 28:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                        // Built like case 17: three newline-separated bullets in one bodyText
                        // string inside a 12.0F-padded column.
                        UiModifier modifier = Paddings.paddingAll(base, 12.0F);
                        ColumnPolicy policy = ColumnPolicies.of(top, AlignmentValues.START, composer, 0);
                        int hashCode = Long.hashCode(composer.keyHash);
                        LocalValueMap locals = composer.localMap();
                        UiModifier materialized = LayoutHelpers.materialize(composer, modifier);
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        composer.beginNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdates.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        NodeUpdates.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
                        NodeUpdates.apply(composer, NodeSetters.KEY_HASH_APPLIER);
                        NodeUpdates.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        TextKit.text("\u2022 What you type, and the names of apps you ask about\n\u2022 The names you gave your profiles, so you can refer to them\n\u2022 How a profile is configured \u2014 how many identifiers are spoofed and by which rule, its leak grade, and which settings contradict each other (the setting names, not their values)",
                                null, ((AppColors) composer.read(ColorLocals.CURRENT)).bodyText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 262138);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
        }
        // Reached only for kinds outside 0 to 28, since every case returns. Such kinds emit
        // nothing and do not call skipGroup.
        return done;
    }
}
