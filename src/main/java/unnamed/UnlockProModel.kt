package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The Unlock Pro screen's state: the licence status shown, the key typed and the outcome of the last activation. */
class UnlockProModel(private val manager: LicenseManager) {
    val status = MutableValue<LicenseStatus?>(null)
    val key = MutableValue<String>("")
    val message = MutableValue<String?>(null)
    val busy = MutableValue<Boolean>(false)

    fun refresh(scope: CoroutineScope) {
        scope.launch { status.value = withContext(Dispatchers.IO) { manager.checkTrial() } }
    }

    /** Activates the typed key through LicenseManager and says how it went, as the licence deep link does. */
    fun activate(scope: CoroutineScope) {
        busy.value = true
        message.value = null
        scope.launch {
            try {
                val result = manager.submitKey(key.value, "").getOrNull()
                message.value = when {
                    result == null -> "License activation failed"
                    result.plan == LicensePlan.PRO -> "License activated"
                    else -> result.message ?: "License activation failed"
                }
                manager.cachedStatus = null
                status.value = withContext(Dispatchers.IO) { manager.checkTrial() }
            } finally {
                busy.value = false
            }
        }
    }

    companion object {
        /** "FREE", "TRIAL (n days left)", "PRO" or "EXPIRED". */
        @JvmStatic
        fun describe(status: LicenseStatus): String =
            if (status.plan == LicensePlan.TRIAL) "TRIAL (${status.trialDaysRemaining} days left)" else status.plan.name
    }
}
