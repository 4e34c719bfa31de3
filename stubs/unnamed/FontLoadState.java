// Stand-in for the font state that TypefaceCallback offers a typeface to, named nowhere else: the two methods it calls.
package unnamed;

import android.graphics.Typeface;

public interface FontLoadState {
    boolean offer(Typeface typeface);

    void setLoading(boolean loading);
}
