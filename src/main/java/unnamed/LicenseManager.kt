/*
 * Manages a pro entitlement bound to this device's key: it activates and refreshes it through
 * server challenges signed by the device, stores it encrypted with AES-GCM, and checks it against
 * the server's EC public key. activate and refreshLicense follow the same path. Each gets a
 * challenge, checks its purpose, signs its parameter JSON with the device key, runs
 * validateLicense on the returned license, and hands it to persistLicense. resolveStatus reads the
 * stored blob back through parseAndVerify, classifies it with statusFor, and decides whether to
 * refresh. checkTrial falls back to a trial or free status when resolveStatus yields nothing, and
 * cachedStatus is a timestamped boolean that persistLicense, clearCache and resetAndCheck reset.
 */
package unnamed

import java.net.SocketTimeoutException
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import com.ralnetix.privacykit.data.license.LicenseServerConfig

class LicenseManager(
    val api: SettingsStore,
    private val keyStore: RootShell,
    val lazyClient: IntegrityGate,
    val device: SpoofManager,
    private val crypto: KeystoreCrypto,
) {

    /**
     * Holds the time a value was recorded and the value itself; cachedOrFetch trusts it only for
     * cacheWindowMillis. Volatile so that writes made on the IO dispatcher are visible to callers
     * on other threads.
     */
    @Volatile
    var cachedStatus: Pair<Long, Boolean>? = null
    val clock = SystemClock
    val clientFactory = LicenseClientFactory.INSTANCE as (LicenseServerConfig) -> LicenseClient
    val timeSource: () -> Long = CurrentTimeMillisFunction.CURRENT_TIME_MILLIS

    /**
     * Fifteen seconds. A negative elapsed time, as after the clock moves backwards, falls outside
     * the window and forces a fetch.
     */
    private val cacheWindowMillis: Long = 15_000L

    /**
     * A failed keyCheck yields an expired status without contacting the server. A challenge with
     * the wrong purpose or install key yields null, while request and validation failures
     * propagate as exceptions, so nothing is stored on any failure path.
     */
    suspend fun activate(cc: LicenseServerConfig, rawKey: String, keyCheck: LicenseKey, timeMillis: Long, productSlug: String?): LicenseStatus? {
        if (!keyCheck.valid) return expiredStatus(keyCheck.errorMessage ?: "App integrity check failed")

        val client = clientFactory(cc)
        val keyFingerprint = device.getPublicKeyFingerprint()
        val publicKeyBytes = device.getPublicKeyBytes()

        val challengeResp = client.activateLicense(rawKey, keyFingerprint, productSlug)
        val challenge = challengeResp.challenge

        if (challenge.purpose != "activate") {
            Logger2.error("Unexpected challenge purpose")
            return null
        }
        // A challenge issued for a different key hash is rejected before anything is signed with
        // this device's key.
        if (challenge.installKeyHash != keyFingerprint) {
            Logger2.error("Challenge install key mismatch")
            return null
        }

        val challengeJson = challenge.toParameters().toString()
        val signature = device.signData(challengeJson.toByteArray(Charsets.UTF_8))

        val licenseResp = client.completeActivation(
            challenge = challenge,
            publicKeySpki = publicKeyBytes,
            publicKeyHash = keyFingerprint,
            signature = signature,
        )

        // getOrThrow rethrows the first failed check from validateLicense, so persistLicense runs
        // only for a license that passed every bound and the signature check.
        val license = validateLicense(licenseResp, cc).getOrThrow()
        persistLicense(license)
        return activeStatus(license, LicenseState.ACTIVE, null)
    }

    /**
     * A conflict is a LicenseServerException with status 409 whose message does not begin with
     * "Challenge" or "Install key", case-insensitively. A null message counts as empty, so a bare
     * 409 is a conflict; 409 "Install key mismatch" is not, and 409 "Already bound" is.
     */
    fun isConflictError(e: Throwable?): Boolean {
        val se = e as? LicenseServerException ?: return false
        if (se.statusCode != 409) return false
        val m = e.message ?: ""
        return !(m.startsWith("Challenge", ignoreCase = true) ||
            m.startsWith("Install key", ignoreCase = true))
    }

    /**
     * Repeats the bounds from validateLicense, adds issuedAt >= 0, and only then compares the
     * time, with inclusive edges. Example: issuedAt 0, expiresAt 30 days, validUntil 32 days; now
     * at 30 days is ACTIVE, at 31 days is GRACE, and past 32 days is EXPIRED.
     */
    fun statusFor(license: License, now: Long): LicenseState = when {
        !license.plan.equals("pro", ignoreCase = true) -> LicenseState.EXPIRED
        license.issuedAt < 0L -> LicenseState.EXPIRED
        license.expiresAt < license.issuedAt -> LicenseState.EXPIRED
        license.expiresAt - license.issuedAt > 91L * 24 * 60 * 60 * 1000 -> LicenseState.EXPIRED
        license.validUntil < license.expiresAt -> LicenseState.EXPIRED
        license.validUntil - license.expiresAt > 3L * 24 * 60 * 60 * 1000 -> LicenseState.EXPIRED
        now <= license.expiresAt -> LicenseState.ACTIVE
        now <= license.validUntil -> LicenseState.GRACE
        else -> LicenseState.EXPIRED
    }

    fun expiredStatus(message: String, lockReason: LockReason? = null) =
        LicenseStatus(
            plan = LicensePlan.EXPIRED,
            state = LicenseState.EXPIRED,
            trialDaysRemaining = 0L,
            message = message,
            lockReason = lockReason,
        )

    fun revokedStatus(message: String, lastLicense: License? = null) =
        LicenseStatus(
            plan = LicensePlan.EXPIRED,
            state = LicenseState.REVOKED,
            trialDaysRemaining = 0L,
            message = message,
            licenseId = lastLicense?.licenseId,
            entitlementId = lastLicense?.id,
            expiresAt = lastLicense?.expiresAt,
            validUntil = lastLicense?.validUntil,
            issuedAt = lastLicense?.issuedAt,
            installKeyHash = lastLicense?.installKeyHash,
            features = lastLicense?.features ?: emptyList(),
            lockReason = LockReason.REVOKED,
        )

    /**
     * expiresAt reports licenseExpiresAt when licenseExpiresAtKnown is set, and otherwise the
     * entitlement's own expiresAt; validUntil and issuedAt always come from the entitlement.
     */
    private fun activeStatus(license: License, state: LicenseState, message: String?) =
        LicenseStatus(
            plan = LicensePlan.PRO,
            state = state,
            trialDaysRemaining = 0L,
            message = message,
            licenseId = license.licenseId,
            entitlementId = license.id,
            expiresAt = if (license.licenseExpiresAtKnown) license.licenseExpiresAt else license.expiresAt,
            validUntil = license.validUntil,
            issuedAt = license.issuedAt,
            installKeyHash = license.installKeyHash,
            features = license.features,
        )

    /**
     * Sends the same store update and resetSpoofSettings call as persistLicense, but passes null
     * to removeKey instead of a new encoded blob.
     */
    suspend fun resetAndCheck() {
        cachedStatus = null
        Coroutines.updateStore(StoreAccess.storeOf(api.context), DelayCommand(2, null, 0))
        api.removeKey(null)
        api.resetSpoofSettings()
    }

    /**
     * resolveStatus calls this whenever the stored license fails to decrypt or verify, is bound to
     * another key, has expired or is revoked.
     */
    suspend fun clearCache() {
        cachedStatus = null
        api.removeKey(null)
    }

    suspend fun checkTrial(): LicenseStatus {
        api.resetSpoofSettings()

        // shouldRevalidate runs before resolveStatus because it also records the current time in
        // the store.
        val now = timeSource().toLong()
        val key = lazyClient.keyFlow.value
        val cc = DomainUtils.currentConfig()

        val shouldRevalidate = shouldRevalidate(now)

        val status = resolveStatus(now, key, cc, revalidating = false)
        if (status != null) return status

        runIntegrityCheck(cc)

        val trialStartedAt = withContext(Dispatchers.IO) { TrialStartLoader(this@LicenseManager) }
        // Whole days since the trial start are subtracted from seven and the result is clamped at
        // zero. Example: a start 2.5 days ago gives 7 - 2 = 5 days remaining.
        var trialDaysRemaining = 7L -
            (now - trialStartedAt) / (24L * 60L * 60L * 1000L)
        if (trialDaysRemaining < 0L) trialDaysRemaining = 0L

        // The trial is reported only while days remain and the saved timestamp is not more than
        // six hours ahead of now; otherwise the status is FREE.
        if (!shouldRevalidate && trialDaysRemaining > 0L) {
            return LicenseStatus(
                plan = LicensePlan.TRIAL,
                state = LicenseState.INACTIVE,
                trialDaysRemaining = trialDaysRemaining,
                message = null,
            )
        }
        return LicenseStatus(
            plan = LicensePlan.FREE,
            state = LicenseState.INACTIVE,
            trialDaysRemaining = 0L,
            message = null,
        )
    }

    suspend fun loadStatus(): String = withContext(Dispatchers.IO) { SupportReportBuilder().licenseReport(this@LicenseManager) }

    suspend fun cachedOrFetch(): Boolean {
        val cached = cachedStatus
        if (cached != null) {
            val enforcedAt = cached.first
            val value = cached.second
            // On a cache miss or an expired entry, the work runs on the IO dispatcher through
            // LicenseRefreshContinuation.
            val elapsed = timeSource().toLong() - enforcedAt
            if (elapsed in 0L until cacheWindowMillis) return value
        }
        return withContext(Dispatchers.IO, LicenseRefreshContinuation(this@LicenseManager, null, 0) as suspend CoroutineScope.() -> Boolean)
    }

    private suspend fun runIntegrityCheck(cc: LicenseServerConfig) {
        cc.isConfigured()
    }

    /**
     * Returns null when the server config is absent, nothing is stored, or the stored license
     * fails verification or belongs to another key; in the last two cases the store is also
     * cleared. The integrity gate is consulted only once a valid license for this key exists.
     */
    suspend fun resolveStatus(
        now: Long,
        key: LicenseKey,
        cc: LicenseServerConfig,
        revalidating: Boolean,
    ): LicenseStatus? {
        if (!cc.isConfigured()) return null

        val encoded = Coroutines.firstValue(api.entryStoreN) ?: return null
        val parsed = parseAndVerify(encoded, cc)

        if (parsed == null) {
            clearCache()
            return null
        }

        if (parsed.installKeyHash != device.getPublicKeyFingerprint()) {
            clearCache()
            return null
        }

        if (!key.valid) return expiredStatus(key.errorMessage ?: "App integrity check failed", lockReason = LockReason.INTEGRITY_GATE)

        val baseState = statusFor(parsed, now)

        if (baseState == LicenseState.EXPIRED) {
            clearCache()
            return expiredStatus("Your license has expired", lockReason = LockReason.EXPIRED)
        }

        // A freshly issued entitlement with more than a day left is used without asking the server.
        val withinRefreshWindow = !revalidating &&
            (parsed.validUntil - now) > 24L * 60 * 60 * 1000 &&
            (now - parsed.issuedAt) < 24L * 60 * 60 * 1000

        // revalidating = true always forces a refresh. Example: issued 3 hours ago with validUntil
        // 10 days away, no refresh is made; issued 30 hours ago, the server is asked.
        val refresh = if (withinRefreshWindow) null else refreshLicense(parsed, cc)

        // A successful refresh is persisted before any branch below, so the new dates are stored
        // even though the status is then recomputed from them.
        val activeLicense = if (refresh != null && refresh is RefreshSuccess) {
            val l = refresh.license
            persistLicense(l)
            l
        } else {
            parsed
        }

        if (refresh != null && refresh is RefreshRevoked) {
            clearCache()
            return revokedStatus(refresh.message, lastLicense = activeLicense)
        }

        // On a network failure the state comes from the stored license: ACTIVE becomes
        // NETWORK_ERROR with the failure message, and GRACE stays GRACE.
        if (refresh != null && refresh is RefreshNetworkError) {
            return when (baseState) {
                LicenseState.ACTIVE -> activeStatus(activeLicense, LicenseState.NETWORK_ERROR, refresh.message)
                LicenseState.GRACE -> activeStatus(activeLicense, LicenseState.GRACE, "Offline grace period")
                else -> expiredStatus("License expired")
            }
        }

        if (refresh != null && refresh is RefreshSuccess) {
            // The state is recomputed from the refreshed dates, so a license in grace whose expiry
            // the server extended becomes ACTIVE again.
            return activeStatus(activeLicense, statusFor(activeLicense, now), null)
        }

        // Reached only when no refresh was made, because refreshLicense returns only success,
        // revoked or network-error outcomes.
        return when (baseState) {
            LicenseState.ACTIVE -> activeStatus(activeLicense, LicenseState.ACTIVE, null)
            LicenseState.GRACE -> activeStatus(activeLicense, LicenseState.GRACE, "Offline grace period")
            else -> expiredStatus("License expired")
        }
    }

    suspend fun fetchStatus(): Boolean = withContext(Dispatchers.IO) { ProfileActivationCheck(this@LicenseManager) }

    /**
     * Any exception, from bad Base64, a failed GCM tag check or a missing required JSON field,
     * becomes null. Blank feature strings are dropped, and licenseExpiresAtKnown defaults to
     * whether the licenseExpiresAt key is present.
     */
    fun decodeLicense(encoded: String): License? =
        runCatching {
            // Stored as a 12-byte GCM IV followed by the ciphertext.
            val payload = Base64.getUrlDecoder().decode(encoded)
            // Twelve bytes of IV leave nothing to decrypt, so at least one byte of ciphertext must
            // follow.
            if (payload.size < 13) return null
            val iv = payload.copyOfRange(0, 12)
            val ciphertext = payload.copyOfRange(12, payload.size)

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // The 128-bit tag length and the 12-byte IV split must match what the encrypting
            // cipher produced in persistLicense.
            cipher.init(Cipher.DECRYPT_MODE, crypto.getOrCreateKey(), GCMParameterSpec(128, iv))
            val plaintext = cipher.doFinal(ciphertext)
            val json = JSONObject(String(plaintext, Charsets.UTF_8))
            License(
                id = json.getString("id"),
                licenseId = json.getString("licenseId"),
                installKeyHash = json.getString("installKeyHash"),
                plan = json.getString("plan"),
                features = json.optJSONArray("features")?.let { array ->
                    buildList { for (i in 0 until array.length()) array.optString(i).takeIf { it.isNotBlank() }?.let(::add) }
                } ?: emptyList(),
                issuedAt = json.getLong("issuedAt"),
                expiresAt = json.getLong("expiresAt"),
                validUntil = json.getLong("validUntil"),
                signature = json.getString("signature"),
                licenseExpiresAt = if (json.has("licenseExpiresAt") && !json.isNull("licenseExpiresAt"))
                    json.getLong("licenseExpiresAt") else null,
                licenseExpiresAtKnown = json.optBoolean("licenseExpiresAtKnown", json.has("licenseExpiresAt")),
            )
        }.getOrNull()

    /**
     * Decryption proves only that the local key wrote the blob; validateLicense then checks the
     * bounds, the device binding and the server signature.
     */
    fun parseAndVerify(encoded: String, cc: LicenseServerConfig): License? {
        val license = decodeLicense(encoded) ?: return null
        return validateLicense(license, cc).getOrNull()
    }

    // True when the saved timestamp lies more than six hours ahead of now; otherwise now is saved.
    private suspend fun shouldRevalidate(now: Long): Boolean {
        val nextAt = api.readFlagM()
        // Example: a saved time 7 hours ahead returns true and leaves it unchanged; 2 hours ahead
        // returns false and overwrites it with now. A missing or past saved time also stores now
        // and returns false.
        if (nextAt != null && now < nextAt) {
            val shouldRevalidate = nextAt - now > 21_600_000L
            if (!shouldRevalidate) api.saveTimestamp(now)
            return shouldRevalidate
        }
        api.saveTimestamp(now)
        return false
    }

    @JvmName("fetchServerTime")
    suspend fun fetchServerTime(): Result<LicenseStatus> = withContext(Dispatchers.IO, LicenseRefreshContinuation(this@LicenseManager, null, 1) as suspend CoroutineScope.() -> Result<LicenseStatus>)

    /**
     * Every exception is mapped by refreshFailure, including a wrong challenge purpose or a failed
     * validation, which become network errors carrying their message.
     */
    private suspend fun refreshLicense(license: License, cc: LicenseServerConfig): RefreshOutcome {
        return runCatching {
            val client = clientFactory(cc)
            val challengeResp = client.refreshLicense(
                entitlementId = license.id,
                installKeyHash = license.installKeyHash,
            )
            val challenge = challengeResp.challenge
            if (challenge.purpose != "refresh") {
                throw IllegalArgumentException("Unexpected refresh challenge purpose")
            }

            val challengeJson = challenge.toParameters().toString()
            val signature = device.signData(challengeJson.toByteArray(Charsets.UTF_8))

            val publicKeyBytes = device.getPublicKeyBytes()
            val keyFingerprint = device.getPublicKeyFingerprint()
            val response = client.completeRefresh(
                challenge = challenge,
                publicKeySpki = publicKeyBytes,
                publicKeyHash = keyFingerprint,
                signature = signature,
            )
            RefreshSuccess(validateLicense(response, cc).getOrThrow())
        }.getOrElse {
            refreshFailure(it)
        }
    }

    /**
     * 404, 409 and 410 count as revocation, so resolveStatus clears the stored license. 400 and
     * every other status, timeouts and other errors count as network errors, which keep the local
     * license usable within its dates. A server-supplied message takes precedence over the
     * defaults.
     */
    private fun refreshFailure(e: Throwable): RefreshOutcome = when (e) {
        is LicenseServerException -> {
            val msg = e.serverMessage
            when (e.statusCode) {
                404 -> RefreshRevoked(
                    msg ?: "This device is no longer authorized — re-enter your key to reactivate",
                )
                410 -> RefreshRevoked(msg ?: "License revoked")
                409 -> RefreshRevoked(msg ?: "License transfer required")
                400 -> RefreshNetworkError(msg ?: "License refresh failed")
                else -> RefreshNetworkError(msg ?: "Could not reach the license server")
            }
        }
        is SocketTimeoutException -> RefreshNetworkError("Could not reach the license server")
        else -> RefreshNetworkError(e.message ?: "License refresh failed")
    }

    /**
     * signature, licenseExpiresAtKnown and licenseExpiresAt are added to the toJson output so that
     * decodeLicense can rebuild every field it reads.
     */
    private suspend fun persistLicense(license: License) {
        cachedStatus = null
        val json = license.toJson()
        json.put("signature", license.signature)
        json.put("licenseExpiresAtKnown", license.licenseExpiresAtKnown)
        if (license.licenseExpiresAt != null) json.put("licenseExpiresAt", license.licenseExpiresAt.toLong())
        val payload = json.toString().toByteArray(Charsets.UTF_8)

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // No IV is passed, so the provider generates one, which is then read from cipher.iv and
        // stored in front of the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, crypto.getOrCreateKey())
        val ciphertext = cipher.doFinal(payload)
        val iv = cipher.iv
        // The URL-safe encoding without padding is accepted by the URL decoder used in
        // decodeLicense.
        val encoded = Base64.getUrlEncoder().withoutPadding().encodeToString(iv + ciphertext)

        api.removeKey(encoded)
        Coroutines.updateStore(StoreAccess.storeOf(api.context), DelayCommand(2, null, 0))
        api.resetSpoofSettings()
    }

    suspend fun submitKey(rawKey: String, productSlug: String): Result<LicenseStatus> = withContext(Dispatchers.IO, LicenseActivator(rawKey, productSlug, this@LicenseManager))

    /**
     * The checks run in order, and the first failing require becomes the failure message. Example:
     * issuedAt 0 and expiresAt at 92 days fails with "Entitlement lifetime too long" before the
     * signature is checked.
     */
    private fun validateLicense(license: License, cc: LicenseServerConfig): Result<License> = runCatching {
        require(license.installKeyHash == device.getPublicKeyFingerprint()) { "Install key mismatch" }
        require(license.plan.equals("pro", ignoreCase = true)) { "Unsupported entitlement plan" }
        require(license.expiresAt >= license.issuedAt) { "Invalid entitlement expiry" }
        require(license.expiresAt - license.issuedAt <= 91L * 24 * 60 * 60 * 1000) { "Entitlement lifetime too long" }
        require(license.validUntil >= license.expiresAt) { "Invalid offline grace" }
        require(license.validUntil - license.expiresAt <= 3L * 24 * 60 * 60 * 1000) { "Offline grace too long" }
        // cc.publicKey is URL-safe Base64 of an X.509 SubjectPublicKeyInfo EC key.
        val publicKey = KeyFactory.getInstance("EC").generatePublic(
            X509EncodedKeySpec(Base64.getUrlDecoder().decode(cc.publicKey))
        )
        val verifier = java.security.Signature.getInstance("SHA256withECDSA").apply {
            initVerify(publicKey)
            // The signature covers the UTF-8 bytes of toJson, so any change to that serialization
            // invalidates every stored and served license.
            update(license.toJson().toString().toByteArray(Charsets.UTF_8))
        }
        val signature = Base64.getUrlDecoder().decode(license.signature)
        // The decoded signature passes through PrivacyKitTools.convertEcdsaSignature before the
        // SHA256withECDSA verifier checks it.
        require(verifier.verify(PrivacyKitTools.convertEcdsaSignature(signature))) { "Invalid entitlement signature" }
        return@runCatching license
    }

}
