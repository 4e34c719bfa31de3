/*
 * Reports a Measurable's minimum and maximum intrinsic width and height; height queries also take
 * a width hint.
 */
package unnamed;

public interface IntrinsicSize {
    int minIntrinsicWidth(Measurable $this$minIntrinsicWidth);

    int maxIntrinsicWidth(Measurable $this$maxIntrinsicWidth);

    int minIntrinsicHeight(Measurable $this$minIntrinsicHeight, SizeHint widthHint);

    int maxIntrinsicHeight(Measurable $this$maxIntrinsicHeight, SizeHint widthHint);
}
