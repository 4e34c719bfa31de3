// Stand-in for the holder that TypefaceCallback reads its FontLoadState from, named nowhere else: the field it reads.
package unnamed;

public class ClipDataBuilder31 {
    public Object value;
}
