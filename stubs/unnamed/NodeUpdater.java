// Stand-in for Compose's Updater (set, and the key-hash check), the clickable's interaction effect and a settings switch row under the name the code uses.
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        Updater.updateIfChanged(setter, composer, value);
    }

    public static void runCallback(Composer composer, NodeCallback callback) {
        Updater.bindContent(composer, callback);
    }

    /** A settings row: the label beside a switch that hands its new state to onCheckedChange. */
    public static void switchRow(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, String label, Object subtitle, Object leading,
            Composer composer, int changed, int defaults) {
        ViewNodes.row(composer, Modifier.EMPTY.fill(true, false).padding(20, 8, 20, 8), (scope, c, f) -> {
            ViewNodes.text((Composer) c, label, Modifier.EMPTY.weight(1.0F));
            ViewNodes.switchToggle((Composer) c, checked, onCheckedChange, Modifier.EMPTY, true);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The effect that ends a clickable's pending press when it is disabled: the stand-in's views report no presses. */
    public static void interactionEffect(boolean pressed, InteractionTracker interactions, Composer composer, int changed) {
    }

    /** The check run once a node's key hash is set: nothing a view shows. */
    public static void initialize(Composer composer, Object check) {
    }
}
