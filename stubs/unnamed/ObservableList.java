// Adapter: Compose's SnapshotStateList under the name the code uses (ItemList, the adapter to the real one, is one).
package unnamed;

public interface ObservableList extends java.util.List<Object> {
}
