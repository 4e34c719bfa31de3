package unnamed

import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The "Break Play Services" switch of app [packageName] ([kind] 1): records the rule in the custom
 * registry, which stores it and publishes it to the hooks, then tells the user.
 */
class SwitchLambda2(
    private val scope: CoroutineScope,
    private val application: PrivacyKitApplication,
    private val packageName: String,
    private val messages: PendingRequests,
    private val label: String,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        val blocked = checked as Boolean
        CustomRegistry.record(packageName, blocked)
        scope.launch {
            application.container.customRegistry.reload()
            messages.enqueue(if (blocked) "Play Services cut off for $label" else "Play Services restored for $label", null, null)
        }
        return kotlin.Unit
    }
}
