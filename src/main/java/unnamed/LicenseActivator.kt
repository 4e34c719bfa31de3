/*
 * Activates a license key and turns the outcome into a LicenseStatus. First it normalizes the key
 * and product slug, resets spoof settings, saves a timestamp and reads the device id. Blank keys,
 * builds without a configuration and keys with the "PK2-" prefix return early without contacting
 * the server. If activation fails with a conflict, the key is unbound and activation is retried
 * once. Every activation failure is mapped by HTTP status or exception type into an EXPIRED-plan
 * status wrapped in Result.success.
 */
package unnamed

import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class LicenseActivator(
    private val rawKey: String,
    private val productSlug: String?,
    private val manager: LicenseManager,
) : suspend (CoroutineScope) -> Result<LicenseStatus> {

    override suspend operator fun invoke(
        scope: CoroutineScope,
    ): Result<LicenseStatus> {
        val key = rawKey.trim()
        // " Pro " becomes "pro", while a null or all-blank slug becomes null.
        val slug = productSlug?.trim()?.lowercase()?.ifBlank { null }
        // This check comes before any side effect, so a blank key leaves spoof settings and the
        // saved timestamp untouched.
        if (key.isBlank()) {
            return Result.success(manager.expiredStatus("License key not recognized", null))
        }
        manager.api.resetSpoofSettings()
        val timestamp = manager.timeSource()
        manager.api.saveTimestamp(timestamp)
        val deviceId = manager.lazyClient.lazyDeviceId.value

        val config = DomainUtils.loadConfig()
        if (!config.isConfigured) {
            return Result.success(
                LicenseStatus(
                    plan = LicensePlan.EXPIRED,
                    state = LicenseState.NETWORK_ERROR,
                    0L,
                    message = "Production licensing is not configured on this build",
                )
            )
        }
        // This check runs after the configuration check, so on an unconfigured build a "PK2-" key
        // gets the configuration message instead.
        if (key.startsWith("PK2-", ignoreCase = true)) {
            return Result.success(
                LicenseStatus(
                    plan = LicensePlan.EXPIRED,
                    state = LicenseState.LEGACY_MIGRATION_REQUIRED,
                    0L,
                    message = "This legacy key requires the configured production server",
                )
            )
        }

        val firstAttempt = runCatching {
            manager.activate(config, key, deviceId, timestamp, slug)
        }
        val activationResult = when {
            firstAttempt.isSuccess -> firstAttempt
            // Only failures that manager.isConflictError accepts take the unbind-and-retry path.
            firstAttempt.exceptionOrNull()!!.let { manager.isConflictError(it) } -> {
                runCatching {
                    // Posts {"licenseKey": key} to the unbind endpoint. Its failure is captured
                    // here rather than thrown.
                    val unbindResult = runCatching {
                        val writeApi = manager.clientFactory(config)
                        val unbindBody = JSONObject().apply {
                            put("licenseKey", key)
                        }
                        writeApi.postJson("/v1/licenses/unbind", unbindBody)
                    }
                    val unbindFailure = unbindResult.exceptionOrNull()
                    // An unbind failure is tolerated only if it is a LicenseServerException with
                    // status 409. Any other failure ends the retry path and becomes the activation
                    // result.
                    if (unbindFailure != null && (unbindFailure as? LicenseServerException)?.statusCode != 409) {
                        throw unbindFailure
                    }
                    // If the retry also conflicts after a tolerated 409 unbind, the unbind failure
                    // is reported. Otherwise the retry's own failure is reported.
                    runCatching {
                        manager.activate(config, key, deviceId, timestamp, slug)
                    }.onFailure { retryFailure ->
                        if (unbindFailure != null && manager.isConflictError(retryFailure)) {
                            throw unbindFailure
                        }
                        throw retryFailure
                    }.getOrThrow()
                }
            }
            else -> {
                // A non-conflict first failure is passed through unchanged, with no retry.
                Result.failure(firstAttempt.exceptionOrNull()!!)
            }
        }
        val error = activationResult.exceptionOrNull()
        return Result.success(
            if (error == null) {
                activationResult.getOrThrow()!!
            } else when (error) {
                is LicenseServerException -> when (error.statusCode) {
                    400 -> manager.expiredStatus(error.detail ?: "License key not recognized", null)
                    404 -> manager.expiredStatus(error.detail ?: "License key not recognized", null)
                    409 -> LicenseStatus(
                        plan = LicensePlan.EXPIRED,
                        state = LicenseState.REVOKED,
                        0L,
                        message = error.detail ?: "License transfer required",
                    )
                    410 -> manager.revokedStatus(error.detail ?: "License revoked", null)
                    else -> LicenseStatus(
                        plan = LicensePlan.EXPIRED,
                        state = LicenseState.NETWORK_ERROR,
                        0L,
                        message = error.detail ?: "Could not reach the license server",
                    )
                }
                is SocketTimeoutException -> LicenseStatus(
                    plan = LicensePlan.EXPIRED,
                    state = LicenseState.NETWORK_ERROR,
                    0L,
                    message = "Could not reach the license server",
                )
                else -> LicenseStatus(
                    plan = LicensePlan.EXPIRED,
                    state = LicenseState.NETWORK_ERROR,
                    0L,
                    message = error.message ?: "License activation failed",
                )
            }
        )
    }
}
