/*
 * Draws settings screen parts as a two-argument composable function. invoke switches on the stored
 * kind and runs one of three body shapes. A title body hands a fixed heading string and a wrapped
 * nested lambda to HelpOutlineIconCache.showItem. An icon body hands the stored callback and a
 * static icon function to DividerHelper.show. A screen body hands the callback and a key from
 * CoroutineUtils.createKey(1) to a whole-screen function. Every body expects a Composer and an
 * Integer change mask as its arguments, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Holds one callback and a kind that picks which body invoke runs; both fields are final. Title
 * kinds build a nested instance of this class with another kind to supply the row's icon content,
 * and the nested instance reuses the same callback. Kinds 14 to 16 (the Auto Refresh Sessions top
 * bar) are in the piece SettingsItemLambdaAutoRefresh.java, in the build.
 */
public final class SettingsItemLambda implements Function2 {
    /**
     * Fixed at construction and read at the start of every invoke, so a given instance always
     * draws the same body.
     */
    public final int kind;
    /**
     * Passed unchanged to every body that uses it: to DividerHelper.show, to the screen functions,
     * and into each nested instance. One callback thus serves both a title row and the icon row
     * inside it.
     */
    public final Function0 content;

    /**
     * Kinds 0 to 28 each have their own case, 14 to 16 in the piece. Kind 29, and any other value,
     * falls to the default case.
     */
    public SettingsItemLambda(int id, Function0 actionCallback) {
        this.kind = id;
        this.content = actionCallback;
    }

    /**
     * Takes the kind from the second argument. The first int is never stored, so this constructor
     * leaves the same state as the two-argument one for the same kind and callback.
     */
    public SettingsItemLambda(int ignored, int id, Function0 actionCallback) {
        this.kind = id;
        this.content = actionCallback;
    }

    /**
     * Every case first casts composerArg to Composer and changedArg to Integer. Arguments of any
     * other type throw ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.kind;
        Function0 content = this.content;
        // Starts false on each call. Only the one case that runs may set it from the change mask,
        // so no value carries over between cases.
        boolean need = false;
        Unit unit = Unit.INSTANCE;
        // Each kind is a separate composable body sharing this class.
        switch (type) {
            // Title body. The callback is not given to showItem directly; it reaches the screen
            // only inside the nested kind 1 instance, which is wrapped by
            // ComposableLambdas.composableLambda and placed in showItem's content slot.
            case 0: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                // Keeps only the lowest bit of the mask, which becomes shouldExecute's first
                // argument.
                int flags = group & 1;
                // True unless the two low bits are exactly 2. For example, a mask of 2 or 6 leaves
                // it false, while 0, 1 or 3 set it true.
                if ((group & 3) != 2) need = true;
                // The mask test decides between drawing the row and calling skipToGroupEnd. The
                // same test guards every title and icon body below.
                if (composer.shouldExecute(flags, need)) {
                    HelpOutlineIconCache.showItem("Add App", null, 0L, 0L, null, 0L,
                            ComposableLambdas.composableLambda(-713749997, new SettingsItemLambda(1, content), composer),
                            null, false, 0.0F, 0.0F, 0.0F, null, composer, 1572870, 16318);
                } else {
                    // Taken when shouldExecute returns false; no row is drawn on this pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Icon body built by kind 0. It puts the callback first and AssistantIcons.assistant
            // in the icon slot of DividerHelper.show, and forwards the constants 100663296 and 254
            // as every icon body does.
            case 1: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    Function2 icon = AssistantIcons.assistant;
                    DividerHelper.show(content, null, false, false, 0L, 0.0F, 0.0F, 0.0F, icon, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same title shape as kind 0, with the Advanced heading, nesting kind 3.
            case 2: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    HelpOutlineIconCache.showItem("Advanced", null, 0L, 0L, null, 0L,
                            ComposableLambdas.composableLambda(1124331567, new SettingsItemLambda(3, content), composer),
                            null, false, 0.0F, 0.0F, 0.0F, null, composer, 1572870, 16318);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Icon row nested by kind 2, drawn with EmojiInitCallback.emoji.
            case 3: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    Function2 icon = EmojiInitCallback.emoji;
                    DividerHelper.show(content, null, false, false, 0L, 0.0F, 0.0F, 0.0F, icon, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Icon row with SimulationUiKt.composableLambdaA. It reads no title and applies the
            // same mask test as the other icon kinds.
            case 4: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    Function2 icon = SimulationUiKt.composableLambdaA;
                    DividerHelper.show(content, null, false, false, 0L, 0.0F, 0.0F, 0.0F, icon, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Title AI Providers. It nests kind 7 rather than 6: kind 6 is a screen body, so
            // nesting it would draw a whole screen instead of an icon row.
            case 5: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    HelpOutlineIconCache.showItem("AI Providers", null, 0L, 0L, null, 0L,
                            ComposableLambdas.composableLambda(-1638109333, new SettingsItemLambda(7, content), composer),
                            null, false, 0.0F, 0.0F, 0.0F, null, composer, 1572870, 16318);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Screen body. It runs no shouldExecute test and calls BooleanCompare.show with the
            // callback and the createKey(1) key on every invoke.
            case 6: {
                Composer composer = (Composer) composerArg;
                // The unboxed value is discarded, but the cast still throws on a non-Integer
                // argument.
                int ignored = ((Integer) changedArg).intValue();
                Function0 callback = content;
                int key = CoroutineUtils.createKey(1);
                BooleanCompare.show(callback, composer, key);
                return unit;
            }
            // Icon row nested by the AI Providers title, using ComposableLambdas.composable.
            case 7: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    Function2 icon = ComposableLambdas.composable;
                    DividerHelper.show(content, null, false, false, 0L, 0.0F, 0.0F, 0.0F, icon, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Icon row using ListFactory.list, with the same call shape as kind 1.
            case 8: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    Function2 icon = ListFactory.list;
                    DividerHelper.show(content, null, false, false, 0L, 0.0F, 0.0F, 0.0F, icon, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Icon row using ColorKt.color.
            case 9: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    Function2 icon = ColorKt.color;
                    DividerHelper.show(content, null, false, false, 0L, 0.0F, 0.0F, 0.0F, icon, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Title Appearance. It passes over kind 11, another screen body, and nests kind 12.
            case 10: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    HelpOutlineIconCache.showItem("Appearance", null, 0L, 0L, null, 0L,
                            ComposableLambdas.composableLambda(516208661, new SettingsItemLambda(12, content), composer),
                            null, false, 0.0F, 0.0F, 0.0F, null, composer, 1572870, 16318);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Screen body handing the callback and the createKey(1) key to
            // AppHelpers.AppThemedHost, with no mask test.
            case 11: {
                Composer composer = (Composer) composerArg;
                int ignored = ((Integer) changedArg).intValue();
                Function0 callback = content;
                int key = CoroutineUtils.createKey(1);
                AppHelpers.AppThemedHost(callback, composer, key);
                return unit;
            }
            // Icon row for the Appearance title, using LocationHelper.emptyContent.
            case 12: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    Function2 icon = LocationHelper.emptyContent;
                    DividerHelper.show(content, null, false, false, 0L, 0.0F, 0.0F, 0.0F, icon, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Title Apps, which differs from the other titles. Its nested content is a
            // ScreenContentFactory of kind 0 rather than this class. It sits one argument later,
            // after a null in the usual slot, and the forwarded constants become 12582918 and
            // 16254.
            case 13: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    HelpOutlineIconCache.showItem("Apps", null, 0L, 0L, null, 0L, null,
                            ComposableLambdas.composableLambda(1170416717, new ScreenContentFactory(0, content), composer),
                            false, 0.0F, 0.0F, 0.0F, null, composer, 12582918, 16254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Icon row using ClickableModifier.clickable.
            case 17: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    Function2 icon = ClickableModifier.clickable;
                    DividerHelper.show(content, null, false, false, 0L, 0.0F, 0.0F, 0.0F, icon, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Title Camera, nesting kind 19 with the same callback.
            case 18: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    HelpOutlineIconCache.showItem("Camera", null, 0L, 0L, null, 0L,
                            ComposableLambdas.composableLambda(1465908590, new SettingsItemLambda(19, content), composer),
                            null, false, 0.0F, 0.0F, 0.0F, null, composer, 1572870, 16318);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Icon row for the Camera title, using EmojiInitCallback.text.
            case 19: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    Function2 icon = EmojiInitCallback.text;
                    DividerHelper.show(content, null, false, false, 0L, 0.0F, 0.0F, 0.0F, icon, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Title Clone Existing Profile, nesting kind 21.
            case 20: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    HelpOutlineIconCache.showItem("Clone Existing Profile", null, 0L, 0L, null, 0L,
                            ComposableLambdas.composableLambda(1069559212, new SettingsItemLambda(21, content), composer),
                            null, false, 0.0F, 0.0F, 0.0F, null, composer, 1572870, 16318);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Icon row for Clone Existing Profile, drawn with SimulationUiKt.composableLambdaP.
            case 21: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    Function2 icon = SimulationUiKt.composableLambdaP;
                    DividerHelper.show(content, null, false, false, 0L, 0.0F, 0.0F, 0.0F, icon, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Screen body passing the callback and key to AppHelpers.MainScaffold.
            case 22: {
                Composer composer = (Composer) composerArg;
                int ignored = ((Integer) changedArg).intValue();
                Function0 callback = content;
                int key = CoroutineUtils.createKey(1);
                AppHelpers.MainScaffold(callback, composer, key);
                return unit;
            }
            // Title Create Profile, nesting kind 24.
            case 23: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    HelpOutlineIconCache.showItem("Create Profile", null, 0L, 0L, null, 0L,
                            ComposableLambdas.composableLambda(1568641461, new SettingsItemLambda(24, content), composer),
                            null, false, 0.0F, 0.0F, 0.0F, null, composer, 1572870, 16318);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Icon row for Create Profile, using ColorKt.highlight.
            case 24: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    Function2 icon = ColorKt.highlight;
                    DividerHelper.show(content, null, false, false, 0L, 0.0F, 0.0F, 0.0F, icon, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Title Custom Device, nesting kind 26.
            case 25: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    HelpOutlineIconCache.showItem("Custom Device", null, 0L, 0L, null, 0L,
                            ComposableLambdas.composableLambda(-1753222127, new SettingsItemLambda(26, content), composer),
                            null, false, 0.0F, 0.0F, 0.0F, null, composer, 1572870, 16318);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Icon row for Custom Device, using LocationHelper.permissionContent.
            case 26: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    Function2 icon = LocationHelper.permissionContent;
                    DividerHelper.show(content, null, false, false, 0L, 0.0F, 0.0F, 0.0F, icon, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Title Custom Hooks. It nests kind 29, passing over the screen body at 28; since 29
            // has no case of its own, the nested row runs the default body.
            case 27: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    HelpOutlineIconCache.showItem("Custom Hooks", null, 0L, 0L, null, 0L,
                            ComposableLambdas.composableLambda(-1213143861, new SettingsItemLambda(29, content), composer),
                            null, false, 0.0F, 0.0F, 0.0F, null, composer, 1572870, 16318);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Screen body passing the callback and key to RuleScreens.showRuleEditor.
            case 28: {
                Composer composer = (Composer) composerArg;
                int ignored = ((Integer) changedArg).intValue();
                Function0 callback = content;
                int key = CoroutineUtils.createKey(1);
                RuleScreens.showRuleEditor(callback, composer, key);
                return unit;
            }
            // Draws an icon row with LocationPermissionHelper.permission for every kind not listed
            // above, including negative ones. An unknown kind therefore shows this row rather than
            // throwing.
            default: {
                Composer composer = (Composer) composerArg;
                int group = ((Integer) changedArg).intValue();
                int flags = group & 1;
                if ((group & 3) != 2) need = true;
                if (composer.shouldExecute(flags, need)) {
                    Function2 icon = LocationPermissionHelper.permission;
                    DividerHelper.show(content, null, false, false, 0L, 0.0F, 0.0F, 0.0F, icon, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
