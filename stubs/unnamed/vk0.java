// Stand-in: Material's ViewOffsetHelper (package-private in its appbar package): the view and its laid-out top and left.
package unnamed;

import android.view.View;

public final class vk0 {
    public final Object i;
    public int b;
    public int c;

    public vk0(View view) {
        this.i = view;
    }
}
