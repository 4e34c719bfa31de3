package unnamed;

import android.content.Context;

/** The state behind the list of launchable apps: the application context it queries through. */
public final class ItemState {
    public final Context context;

    public ItemState(Context context) {
        this.context = context;
    }
}
