// Adapter: Compose's DelegatableNode.requireView under the name the code uses; stand-in for Compose's materializeModifier and AndroidView and Material's Button and AssistChip (with the picker's confirm label).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanCompare {
    private BooleanCompare() {
    }

    /** Button(onClick, modifier, enabled, ..., content): content is a composable lambda of (row scope, composer, flags). */
    public static void contentButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, float elevation,
            float pressedElevation, float disabledElevation, Object colors, Object border, Object contentPadding, Object content,
            Composer composer, int changed, int defaults) {
        ViewNodes.button(composer, onClick, modifier, (defaults & 4) != 0 || enabled, (kotlin.jvm.functions.Function3) content);
    }

    /** The view that hosts a Compose modifier node (DelegatableNode.requireView). */
    public static android.view.View toView(androidx.compose.ui.node.DelegatableNode node) {
        return androidx.compose.ui.node.DelegatableNode_androidKt.requireView(node);
    }

    /** The label of the picker's confirm button. */
    public static final ComposableLambda3 confirmLabel = new ComposableLambda3(0, false,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
                ViewNodes.text((Composer) composer, "Confirm", Modifier.EMPTY);
                return kotlin.Unit.INSTANCE;
            });

    /** Compose's materializeModifier: the stand-in's modifiers need no materializing. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** Compose's AndroidView(factory, modifier, update): the view the factory makes, kept while its position stays. */
    public static void embeddedView(kotlin.jvm.functions.Function1 factory, Modifier modifier, kotlin.jvm.functions.Function1 update, Composer composer, int changed, int defaults) {
        android.view.View view = composer.startViewNode(context -> (android.view.View) factory.invoke(context));
        ViewNodes.applyModifier(view, modifier);
        if (update != null) {
            update.invoke(view);
        }
        composer.endNode();
    }

    /** Material's Button(onClick, modifier, enabled, ...) { content }; bit 4 of defaults leaves it enabled. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, float a, float b, float c, ButtonPalette colors,
                              Object border, Object contentPadding, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        ViewNodes.button(composer, onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** Material's AssistChip with a text label: shown as a button (bit 8 of defaults leaves it enabled). */
    public static void chip(String label, Function0 onClick, Modifier modifier, boolean enabled, float a, float b, float c,
                            Object leadingIcon, Object colors, Object border, Composer composer, int changed, int defaults) {
        ViewNodes.button(composer, onClick, modifier, (defaults & 8) != 0 || enabled, (kotlin.jvm.functions.Function3) (scope, composer2, changed2) -> {
            ViewNodes.text((Composer) composer2, label, Modifier.EMPTY);
            return kotlin.Unit.INSTANCE;
        });
    }
}
