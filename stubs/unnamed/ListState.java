// Stand-in for Compose's LazyListState: the stand-in's lazy list keeps no scroll position of its own.
package unnamed;

public final class ListState {
}
