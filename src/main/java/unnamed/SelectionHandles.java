/*
 * Groups a HandleHolder, built from the given OwnerInvoker, with seven fixed HandleStyle
 * constants: three side values and four style values. All of them are set once in the constructor.
 */
package unnamed;

public final class SelectionHandles {
    public final HandleHolder handleHolder;
    public final HandleStyle startHandleSide;
    public final HandleStyle endHandleSide;
    public final HandleStyle cursorHandleSide;
    public final HandleStyle startHandleStyle;
    public final HandleStyle endHandleStyle;
    public final HandleStyle cursorHandleStyle;
    public final HandleStyle insertionHandleStyle;

    public SelectionHandles(OwnerInvoker ownerInvoker) {
        this.handleHolder = new HandleHolder(ownerInvoker);
        this.startHandleSide = HandleStyle.START_SIDE;
        this.endHandleSide = HandleStyle.END_SIDE;
        this.cursorHandleSide = HandleStyle.CURSOR_SIDE;
        this.startHandleStyle = HandleStyle.START_STYLE;
        this.endHandleStyle = HandleStyle.END_STYLE;
        this.cursorHandleStyle = HandleStyle.CURSOR_STYLE;
        this.insertionHandleStyle = HandleStyle.INSERTION_STYLE;
    }
}
