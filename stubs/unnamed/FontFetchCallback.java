// Stand-in for the font-fetch callback base that TypefaceCallback extends, named nowhere else: the two methods it overrides.
package unnamed;

import android.graphics.Typeface;

public abstract class FontFetchCallback {
    public abstract void onRetrievalFailed(int reason);

    public abstract void onRetrieved(Typeface typeface, boolean fromCache);
}
