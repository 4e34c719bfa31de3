// Adapter: the dispatcher that PackageDataClearedReceiver's scope runs on, kotlinx.coroutines' Dispatchers.IO.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GlobalScopeHolder {
    public static final CoroutineDispatcher main = IoDispatcher.IO;

    private GlobalScopeHolder() {
    }
}
