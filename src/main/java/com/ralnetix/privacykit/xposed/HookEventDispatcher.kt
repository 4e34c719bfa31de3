/*
 * Accepts hook event bundles from hooked processes, checks them, and hands each accepted event to
 * a record callback. Each event kind has two entry points. One identifies the sender by uid, which
 * resolveCallerPackage turns into a package. The "FromPackage" one takes a package name from the
 * caller and checks only its format. Both parse or validate the bundle on Dispatchers.IO and then
 * call a shared store step, which checks profile ownership and the rate limiter before recording.
 * Every failure is logged through reject and returns false, so callers get true only when the
 * record callback completes without throwing.
 */
package com.ralnetix.privacykit.xposed

import android.os.Bundle
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.EventBundleParser
import unnamed.ObservedHookEvent

/**
 * Coroutine-suspending dispatcher for hook events from hooked processes.
 */
class HookEventDispatcher(
    private val hostPackage: String,
    private val resolvePackagesForUid: (Int) -> Array<String>?,
    private val resolveNameForUid: (Int) -> String?,
    private val profileBelongsToApp: suspend (Long?, String) -> Boolean,
    private val recordObserved: suspend (String, ObservedHookEvent) -> Unit,
    private val recordSetup: suspend (String, Long, String, String, Boolean?, String?) -> Unit,
    private val recordLog: suspend (String, String, String, Long) -> Unit = { _, _, _, _ -> },
    private val recordEvidence: suspend (String, EvidenceHookEventPayload) -> Unit = { _, _ -> },
    private val recordCanary: suspend (String, CanaryHookEventPayload) -> Unit = { _, _ -> },
    private val rateLimiter: HookEventRateLimiter = HookEventRateLimiter(),
    private val now: () -> Long = System::currentTimeMillis,
    private val log: (String) -> Unit = {},
) {
    // Accepts names other than hostPackage made of 1 to 160 letters, digits, underscores or dots;
    // "com.example.app" passes, while "com-example" fails on the hyphen and an empty string fails
    // the length.
    private fun isValidCallerPackage(callerPackage: String): Boolean =
        callerPackage != hostPackage && Pattern.compile("[A-Za-z0-9_.]{1,160}").matcher(callerPackage).matches()

    // Uid-based path: the package is derived from the uid, not supplied by the sender.
    suspend fun reportObserved(callerUid: Int, eventBundle: Bundle?): Boolean = withContext(
        Dispatchers.IO,
    ) {
        if (eventBundle == null) {
            return@withContext reject("observed event rejected: malformed payload")
        }

        // Any exception thrown by the parser becomes null here, so a bad bundle is reported as
        // malformed instead of escaping to the caller.
        val observedEvent = runCatching {
            EventBundleParser.parseEvent(eventBundle, now())
        }.getOrNull()
            ?: return@withContext reject("observed event rejected: malformed payload")

        // The event's profile id is passed as a hint so that a uid shared by several packages can
        // still resolve to one of them.
        val callerPackage = resolveCallerPackage(callerUid, observedEvent.profileId)
            ?: return@withContext reject("observed event rejected: caller identity could not be resolved")

        // A missing profile id counts as 0 in the bucket key; for uid 10123 and detail "x" the key
        // is "observed:10123:0:x", so repeats of the same detail from one uid and profile share a
        // limit.
        val profileId = observedEvent.profileId ?: 0L
        val rateLimitKey = "observed:$callerUid:$profileId:${observedEvent.detail}"

        storeObserved(callerPackage, observedEvent, rateLimitKey)
    }

    // Fallback path: the caller-supplied package is checked only by isValidCallerPackage before it
    // is used as the identity.
    suspend fun reportObservedFromPackage(callerPackage: String?, eventBundle: Bundle?): Boolean = withContext(
        Dispatchers.IO,
    ) {
        val verifiedPackage = callerPackage
            ?.takeIf { isValidCallerPackage(it) }
            ?: return@withContext reject("observed event rejected: fallback caller package unavailable")

        if (eventBundle == null) {
            return@withContext reject("observed event rejected: malformed fallback payload")
        }

        val observedEvent = runCatching {
            EventBundleParser.parseEvent(eventBundle, now())
        }.getOrNull()
            ?: return@withContext reject("observed event rejected: malformed fallback payload")

        val profileId = observedEvent.profileId ?: 0L
        // The key uses the package name instead of the uid, so the fallback and uid paths never
        // share a rate bucket for the same app.
        val rateLimitKey = "observed:$verifiedPackage:$profileId:${observedEvent.detail}"

        storeObserved(verifiedPackage, observedEvent, rateLimitKey)
    }

    suspend fun reportSetup(callerUid: Int, resultBundle: Bundle?): Boolean = withContext(
        Dispatchers.IO,
    ) {
        if (resultBundle == null) {
            return@withContext reject("setup event rejected: malformed payload")
        }

        val setupEvent = runCatching {
            SetupHookEventPayloadValidator.validate(resultBundle)
        }.getOrNull()
            ?: return@withContext reject("setup event rejected: malformed payload")

        val callerPackage = resolveCallerPackage(callerUid, setupEvent.profileId)
            ?: return@withContext reject("setup event rejected: caller identity could not be resolved")

        // Setup events are limited per uid, profile and setup key, so different keys for one
        // profile are counted separately.
        val rateLimitKey = "setup:$callerUid:${setupEvent.profileId}:${setupEvent.key}"

        storeSetup(callerPackage, setupEvent, rateLimitKey)
    }

    suspend fun reportSetupFromPackage(callerPackage: String?, resultBundle: Bundle?): Boolean = withContext(
        Dispatchers.IO,
    ) {
        val verifiedPackage = callerPackage
            ?.takeIf { isValidCallerPackage(it) }
            ?: return@withContext reject("setup event rejected: fallback caller package unavailable")

        if (resultBundle == null) {
            return@withContext reject("setup event rejected: malformed fallback payload")
        }

        val setupEvent = runCatching {
            SetupHookEventPayloadValidator.validate(resultBundle)
        }.getOrNull()
            ?: return@withContext reject("setup event rejected: malformed fallback payload")

        val rateLimitKey = "setup:$verifiedPackage:${setupEvent.profileId}:${setupEvent.key}"

        storeSetup(verifiedPackage, setupEvent, rateLimitKey)
    }

    suspend fun reportLog(callerUid: Int, eventBundle: Bundle?): Boolean = withContext(
        Dispatchers.IO,
    ) {
        // This check comes before the null check. A null bundle gives null here, not true, and
        // falls through to the rejection below. A bundle carrying "canary" is handled entirely as
        // a canary event.
        if (eventBundle?.containsKey("canary") == true) {
            return@withContext reportCanary(callerUid, eventBundle)
        }

        if (eventBundle == null) {
            return@withContext reject("log event rejected: malformed payload")
        }

        val logEvent = runCatching {
            LogHookEventPayloadValidator.validate(eventBundle, now())
        }.getOrNull()
            ?: return@withContext reject("log event rejected: malformed payload")

        // No profile hint is available for log events, so a uid with several packages goes
        // straight to resolveSingleCallerPackage.
        val callerPackage = resolveCallerPackage(callerUid)
            ?: return@withContext reject("log event rejected: caller identity could not be resolved")

        storeLog(callerPackage, logEvent)
    }

    suspend fun reportLogFromPackage(callerPackage: String?, eventBundle: Bundle?): Boolean = withContext(
        Dispatchers.IO,
    ) {
        // Canary routing happens before the package check; reportCanaryFromPackage performs that
        // check itself.
        if (eventBundle?.containsKey("canary") == true) {
            return@withContext reportCanaryFromPackage(callerPackage, eventBundle)
        }

        val verifiedPackage = callerPackage
            ?.takeIf { isValidCallerPackage(it) }
            ?: return@withContext reject("log event rejected: fallback caller package unavailable")

        if (eventBundle == null) {
            return@withContext reject("log event rejected: malformed fallback payload")
        }

        val logEvent = runCatching {
            LogHookEventPayloadValidator.validate(eventBundle, now())
        }.getOrNull()
            ?: return@withContext reject("log event rejected: malformed fallback payload")

        storeLog(verifiedPackage, logEvent)
    }

    // Evidence events are never checked against a profile; only the rate limiter and the record
    // callback can reject them.
    suspend fun reportEvidence(callerUid: Int, eventBundle: Bundle?): Boolean = withContext(
        Dispatchers.IO,
    ) {
        if (eventBundle == null) {
            return@withContext reject("evidence event rejected: malformed payload")
        }

        val evidenceEvent = runCatching {
            EvidenceHookEventPayloadValidator.validate(eventBundle, now())
        }.getOrNull()
            ?: return@withContext reject("evidence event rejected: malformed payload")

        val callerPackage = resolveCallerPackage(callerUid)
            ?: return@withContext reject("evidence event rejected: caller identity could not be resolved")

        storeEvidence(callerPackage, evidenceEvent)
    }

    suspend fun reportEvidenceFromPackage(callerPackage: String?, eventBundle: Bundle?): Boolean = withContext(
        Dispatchers.IO,
    ) {
        val verifiedPackage = callerPackage
            ?.takeIf { isValidCallerPackage(it) }
            ?: return@withContext reject("evidence event rejected: fallback caller package unavailable")

        if (eventBundle == null) {
            return@withContext reject("evidence event rejected: malformed fallback payload")
        }

        val evidenceEvent = runCatching {
            EvidenceHookEventPayloadValidator.validate(eventBundle, now())
        }.getOrNull()
            ?: return@withContext reject("evidence event rejected: malformed fallback payload")

        storeEvidence(verifiedPackage, evidenceEvent)
    }

    suspend fun reportCanary(callerUid: Int, eventBundle: Bundle?): Boolean = withContext(
        Dispatchers.IO,
    ) {
        if (eventBundle == null) {
            return@withContext reject("canary event rejected: malformed payload")
        }

        val canaryEvent = runCatching {
            CanaryHookEventPayloadValidator.validate(eventBundle, now())
        }.getOrNull()
            ?: return@withContext reject("canary event rejected: malformed payload")

        // Unlike the log path, canary resolution passes the event's profile id as a hint.
        val callerPackage = resolveCallerPackage(callerUid, canaryEvent.profileId)
            ?: return@withContext reject("canary event rejected: caller identity could not be resolved")

        storeCanary(callerPackage, canaryEvent)
    }

    suspend fun reportCanaryFromPackage(callerPackage: String?, eventBundle: Bundle?): Boolean = withContext(
        Dispatchers.IO,
    ) {
        val verifiedPackage = callerPackage
            ?.takeIf { isValidCallerPackage(it) }
            ?: return@withContext reject("canary event rejected: fallback caller package unavailable")

        if (eventBundle == null) {
            return@withContext reject("canary event rejected: malformed fallback payload")
        }

        val canaryEvent = runCatching {
            CanaryHookEventPayloadValidator.validate(eventBundle, now())
        }.getOrNull()
            ?: return@withContext reject("canary event rejected: malformed fallback payload")

        storeCanary(verifiedPackage, canaryEvent)
    }

    // The ownership check runs first, so a wrong profile association returns before the limiter is
    // consulted. All canary events from one package share a single bucket.
    private suspend fun storeCanary(callerPackage: String, canaryEvent: CanaryHookEventPayload): Boolean {
        if (!profileBelongsToApp(canaryEvent.profileId, callerPackage)) {
            return reject("canary event rejected: invalid profile association")
        }
        if (!rateLimiter.allow("canary:$callerPackage", now())) {
            return reject("canary event rejected: rate limited")
        }
        // A throwing recordCanary is logged without its exception details and turns into false.
        return runCatching { recordCanary(callerPackage, canaryEvent) }
            .onFailure { log("canary event storage failed") }
            .isSuccess
    }

    private suspend fun storeEvidence(callerPackage: String, evidenceEvent: EvidenceHookEventPayload): Boolean {
        // The bucket is keyed by surface, class and member, so each hooked member of a package is
        // limited independently.
        val bucketKey = "evidence:$callerPackage:${evidenceEvent.surface}:${evidenceEvent.className}:${evidenceEvent.member}"
        if (!rateLimiter.allow(bucketKey, now())) {
            return reject("evidence event rejected: rate limited")
        }
        return runCatching { recordEvidence(callerPackage, evidenceEvent) }
            .onFailure { log("evidence event storage failed") }
            .isSuccess
    }

    private suspend fun storeLog(callerPackage: String, logEvent: LogHookEventPayload): Boolean {
        // Every log line from a package draws on the same bucket, whatever its level or message.
        if (!rateLimiter.allow("log:$callerPackage", now())) {
            return reject("log event rejected: rate limited")
        }
        return runCatching {
            recordLog(
                callerPackage,
                logEvent.level,
                logEvent.message,
                logEvent.timestamp,
            )
        }
            .onFailure { log("log event storage failed") }
            .isSuccess
    }

    private suspend fun storeObserved(callerPackage: String, observedEvent: ObservedHookEvent, rateLimitKey: String): Boolean {
        // An observed event without a profile id skips the ownership check and is only rate
        // limited.
        if (observedEvent.profileId != null && !profileBelongsToApp(observedEvent.profileId, callerPackage)) {
            return reject("observed event rejected: invalid profile association")
        }
        if (!rateLimiter.allow(rateLimitKey, now())) {
            return reject("observed event rejected: rate limited")
        }
        return runCatching { recordObserved(callerPackage, observedEvent) }
            .onFailure { log("observed event storage failed") }
            .isSuccess
    }

    private suspend fun storeSetup(callerPackage: String, setupEvent: SetupHookEventPayload, rateLimitKey: String): Boolean {
        if (!profileBelongsToApp(setupEvent.profileId, callerPackage)) {
            return reject("setup event rejected: invalid profile association")
        }
        if (!rateLimiter.allow(rateLimitKey, now())) {
            return reject("setup event rejected: rate limited")
        }
        return runCatching {
            recordSetup(
                callerPackage,
                setupEvent.profileId,
                setupEvent.key,
                setupEvent.description,
                setupEvent.success,
                setupEvent.errorMessage,
            )
            // The block returns true only if recordSetup finishes. A thrown exception reaches
            // onFailure, and getOrDefault then yields false.
            true
        }.onFailure {
            log("setup event storage failed")
        }.getOrDefault(false)
    }

    // Resolves a uid to exactly one package, or to null when that is not possible.
    private suspend fun resolveCallerPackage(callerUid: Int, requestedProfileId: Long? = null): String? {
        val packages = resolvePackagesForUid(callerUid).orEmpty()
        val packageName = resolveNameForUid(callerUid)
        // The host's own package is never accepted as a caller, and duplicate entries are removed,
        // so [host, a, a] becomes [a].
        val allowedPackages = packages.filterNot { it == hostPackage }.distinct()
        // A null result from resolvePackagesForUid became an empty array above and ends here as
        // null.
        val callerPackage = if (allowedPackages.isEmpty()) {
            null
        } else if (allowedPackages.size == 1) {
            // A uid that maps to exactly one package resolves to that package without any profile
            // lookup.
            allowedPackages.single()
        } else if (requestedProfileId != null) {
            // Several packages share the uid: narrow them down by the profile they claim
            val matchingProfilePackages = allowedPackages.filter { pkg ->
                profileBelongsToApp(requestedProfileId, pkg)
            }

            // With [a, b] and a profile owned only by b, b is chosen. If both packages own the
            // profile, or neither does, the choice is left to resolveSingleCallerPackage.
            if (matchingProfilePackages.size == 1) {
                matchingProfilePackages.single()
            } else {
                // The matching packages are passed when there are any. Otherwise all allowed
                // packages are passed, along with the name reported for the uid.
                resolveSingleCallerPackage(
                    hostPackage = hostPackage,
                    packages = matchingProfilePackages.takeIf { it.isNotEmpty() }?.toTypedArray() ?: allowedPackages.toTypedArray(),
                    packageName = packageName,
                )
            }
        } else {
            resolveSingleCallerPackage(
                hostPackage = hostPackage,
                packages = allowedPackages.toTypedArray(),
                packageName = packageName,
            )
        }
        if (callerPackage == null) {
            // Only the package count and whether a hint was given are logged, not the package
            // names.
            log("caller identity unavailable for uid=$callerUid (packages=${allowedPackages.size}, profileHint=${requestedProfileId != null})")
        } else if (allowedPackages.size > 1 && requestedProfileId != null) {
            // Logged only when the profile hint was needed to choose among several packages.
            log("caller identity resolved for uid=$callerUid using profile association")
        }
        return callerPackage
    }

    // Returns false so that callers can write "return reject(...)" to log and fail in one step.
    private fun reject(message: String): Boolean {
        log(message)
        return false
    }
}
