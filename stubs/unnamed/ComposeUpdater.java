// Stand-in for Compose's Updater (set, and the key-hash check) under the second name the code uses.
package unnamed;

public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void initNode(Composer composer, NodeCallback callback) {
        NodeUpdater.runCallback(composer, callback);
    }
}
