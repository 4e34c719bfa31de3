// Stand-in for Compose's LazyListState under the name the code uses: the stand-in's lists show all their items and keep no scroll position.
package unnamed;

public final class ListScrollState {
}
