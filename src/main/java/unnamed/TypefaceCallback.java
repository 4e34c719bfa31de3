/*
 * Font fetch callback that passes a typeface to the holder's FontLoadState. On success it passes
 * the fetched typeface; on failure it passes the one given at construction. Once cancelled, it
 * does nothing.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback extends FontFetchCallback {
   /**
    * Never set in this class; once it is true, both callbacks return without touching the state.
    */
   public boolean cancelled;
   public final Typeface typeface;
   public final ClipDataBuilder31 holder;

   public TypefaceCallback(ClipDataBuilder31 holder, Typeface cachedFontFamily) {
      this.typeface = cachedFontFamily;
      this.holder = holder;
   }

   @Override
   public void onRetrievalFailed(int reason) {
      if (!this.cancelled) {
         FontLoadState typefaceState = (FontLoadState) this.holder.value;
         // Loading is cleared only when offer accepts the typeface.
         if (typefaceState.offer(this.typeface)) {
            typefaceState.setLoading(false);
         }
      }
   }

   @Override
   public void onRetrieved(Typeface typeface, boolean z) {
      if (!this.cancelled) {
         FontLoadState typefaceState = (FontLoadState) this.holder.value;
         if (typefaceState.offer(typeface)) {
            typefaceState.setLoading(false);
         }
      }
   }
}
