package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The import buttons' action: from pasted JSON on the host activity (eight states of its screen),
 * or of an app's settings (the container, the app store, the scope, the busy flag, two states, the
 * app, the options and a context). Its steps are not known from its callers, so it refuses to run
 * rather than guess what it writes.
 */
public final class ImportJsonTask implements Function0 {
    public ImportJsonTask(HostActivity hostActivity, MutableState text, MutableState second, MutableState third, MutableState fourth,
                          MutableState fifth, MutableState sixth, MutableState seventh, MutableState eighth) {
    }

    public ImportJsonTask(AppContainer appContainer, AppInfoStore appInfoStore, CoroutineScope taskScope, MutableState busy, MutableState result,
                          MutableState query, AppInfo appInfo, ImportOptions importOptions, Context context) {
    }

    @Override
    public final Object invoke() {
        throw new UnsupportedOperationException("the import's steps are not known");
    }
}
