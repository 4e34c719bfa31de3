package unnamed

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.ui.license.LicenseActivationActivity
import kotlinx.coroutines.launch

/**
 * Dialog buttons that act on a licence key. Kind 2 is the "Activate" button of
 * LicenseActivationActivity: it activates the key through LicenseManager and answers with the
 * outcome as a toast.
 */
class ActivateListener(private val kind: Int, private val owner: Any, private val key: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            2 -> {
                val activity = owner as LicenseActivationActivity
                val manager = (activity.application as PrivacyKitApplication).container.licenseManager
                activity.lifecycleScope.launch {
                    val status = manager.submitKey(key, "").getOrNull()
                    activity.finishWithToast(
                        when {
                            status == null -> "License activation failed"
                            status.plan == LicensePlan.PRO -> "License activated"
                            else -> status.message ?: "License activation failed"
                        }
                    )
                }
            }
        }
    }
}
