// Stand-in for the handle side and style constants that SelectionHandles holds, named nowhere else.
package unnamed;

public enum HandleStyle {
    START_SIDE, END_SIDE, CURSOR_SIDE, START_STYLE, END_STYLE, CURSOR_STYLE, INSERTION_STYLE
}
