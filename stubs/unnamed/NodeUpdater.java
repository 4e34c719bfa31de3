// Stand-in for Compose's Updater (set, and the key-hash check) under the name the code uses.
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
}
