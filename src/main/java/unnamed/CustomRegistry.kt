package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The registry of custom per-app rules that the hooks apply, such as an app cut off from Play
 * Services. A rule is first recorded for the process ([record]); [reload] stores the recorded
 * rules in the settings and publishes the rules now in force.
 */
class CustomRegistry(private val store: SettingsStore) {
    /** The apps cut off from Play Services, as of the last refresh. */
    @Volatile
    var gmsBlocked: Set<String> = emptySet()
        private set

    /** [reload] for a decompiled frame that hands on its own continuation. */
    fun refresh(continuation: Continuation<Any?>): Any? = ::reload.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun reload() {
        for ((packageName, blocked) in pending.entries.toList()) {
            store.setAppSwitch(packageName, BREAK_GMS, blocked)
            pending.remove(packageName, blocked)
        }
        gmsBlocked = store.appsWithSwitch(BREAK_GMS)
    }

    companion object {
        /** The per-app switch of the "Break Play Services" rule. */
        const val BREAK_GMS = "break_gms"

        /** Rules recorded since the last refresh: package to blocked. */
        private val pending = ConcurrentHashMap<String, Boolean>()

        fun record(packageName: String, blocked: Boolean) {
            pending[packageName] = blocked
        }
    }
}
