// Stand-in for Compose's platform magnifier of API 28 (the base its API 29 one extends) under the name the code uses: holds the platform Magnifier the subclass shows.
package unnamed;

import android.widget.Magnifier;

public abstract class MagnifierBase {
    public final Magnifier magnifier;

    protected MagnifierBase(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    public abstract void show(long sourceCenter, long magnifierSize);
}
