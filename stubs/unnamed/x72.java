// Stand-in for Compose's LazyItemScope under the name the code uses: the stand-in's lazy list hands each item its list view, one of these.
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public class x72 extends LinearLayout {
    public x72(Context context) {
        super(context);
    }
}
