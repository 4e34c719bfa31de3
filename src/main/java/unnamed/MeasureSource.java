package unnamed;

public interface MeasureSource {
    public abstract float scale(float delta);

    public abstract boolean isFixed();

    /**
     * Both defaults return true; implementers override them to return false.
     */
    public default boolean isEnabled() {
        return true;
    }

    public default boolean canScroll() {
        return true;
    }

    Object scroll(ScrollPriority priority, SuspendFunction2 block, ScrollContinuation continuation);
}
