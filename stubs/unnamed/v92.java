// Stand-in for Compose's LazyListState: the first visible item and its offset.
package unnamed;

public final class v92 {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
}
