package unnamed;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function1;

/** Launcher-list mappers, selected by kind. 4: an activity to its app as (package name, label). */
public final class CoroutineFrame implements Function1 {
    public final int kind;
    public final ItemState state;
    public final PackageManager packageManager;

    public CoroutineFrame(int kind, ItemState state, PackageManager packageManager) {
        this.kind = kind;
        this.state = state;
        this.packageManager = packageManager;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 4) {
            ActivityInfo info = (ActivityInfo) value;
            return new CountryEntry(info.packageName, info.applicationInfo.loadLabel(packageManager).toString());
        }
        throw new IllegalArgumentException("CoroutineFrame kind " + kind);
    }
}
