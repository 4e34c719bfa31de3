/*
 * Shows an Android Magnifier from packed coordinates, passing a magnifier size only when the given
 * one is specified.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierWrapper extends MagnifierBase {
    public MagnifierWrapper(Magnifier magnifier) {
        super(magnifier);
    }

    @Override
    public final void show(long sourceCenter, long magnifierSize) {
        if (!Float.isNaN(Float.NaN)) {
            this.magnifier.setZoom(Float.NaN);
        }

        // Each long packs two floats as raw bits, the first in the high 32 bits and the second in
        // the low 32.
        Magnifier magnifier = this.magnifier;
        // An unspecified magnifier size only positions the magnifier at the source center
        if ((magnifierSize & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            // The mask above clears the sign bit of both halves before the comparison, so the
            // check does not depend on either sign.
            magnifier.show(
                    Float.intBitsToFloat((int) (sourceCenter >> 32)),
                    Float.intBitsToFloat((int) (sourceCenter & 0xffffffffL))
            );
        } else {
            magnifier.show(
                    Float.intBitsToFloat((int) (sourceCenter >> 32)),
                    Float.intBitsToFloat((int) (sourceCenter & 0xffffffffL)),
                    Float.intBitsToFloat((int) (magnifierSize >> 32)),
                    Float.intBitsToFloat((int) (magnifierSize & 0xffffffffL))
            );
        }
    }
}
