package com.ralnetix.privacykit.xposed

import android.os.Bundle
import com.ralnetix.privacykit.data.db.EvidenceEventEntity

/** One call seen by an evidence hook: the surface, class and member it went through, and what it read. */
data class EvidenceHookEventPayload(
    val appVersionCode: Long,
    val surface: String,
    val className: String,
    val member: String,
    val transactionCode: Int?,
    val argTypes: String,
    val returnType: String?,
    val realValueSample: String,
    val looksLikeIdentifier: Boolean,
    val identifierGuess: String?,
    val callCount: Int,
    val firstSeenMsIntoLaunch: Long,
    val timestamp: Long,
)

/** The hooks' own check that they run in a process: its pid and build, and the entries it saw, as JSON. */
data class CanaryHookEventPayload(
    val profileId: Long,
    val pid: Int,
    val versionCode: Long,
    val timestamp: Long,
    val entries: String,
)

/** Bundle keys and bounds shared by the payload validators. */
internal object HookEventBundle {
    const val MAX_TEXT = 2_000

    fun text(bundle: Bundle, key: String): String {
        val value = bundle.getString(key)
        require(!value.isNullOrBlank() && value.length <= MAX_TEXT) { "bad $key" }
        return value
    }

    fun optionalText(bundle: Bundle, key: String): String? =
        bundle.getString(key)?.also { require(it.length <= MAX_TEXT) { "bad $key" } }

    fun long(bundle: Bundle, key: String): Long {
        require(bundle.containsKey(key)) { "missing $key" }
        return bundle.getLong(key)
    }

    /** A sender's timestamp is kept when given and not in the future; otherwise the receiving time. */
    fun timestamp(bundle: Bundle, now: Long): Long {
        val sent = bundle.getLong("timestamp", 0L)
        return if (sent in 1..now) sent else now
    }
}

object SetupHookEventPayloadValidator {
    fun validate(bundle: Bundle): SetupHookEventPayload = SetupHookEventPayload(
        profileId = HookEventBundle.long(bundle, "profileId"),
        key = HookEventBundle.text(bundle, "key"),
        description = HookEventBundle.text(bundle, "description"),
        success = bundle.getBoolean("success", false),
        errorMessage = HookEventBundle.optionalText(bundle, "errorMessage"),
    )
}

object LogHookEventPayloadValidator {
    private val LEVELS = setOf("DEBUG", "INFO", "WARN", "ERROR")

    fun validate(bundle: Bundle, now: Long): LogHookEventPayload {
        val level = HookEventBundle.text(bundle, "level").uppercase()
        require(level in LEVELS) { "bad level" }
        return LogHookEventPayload(level, HookEventBundle.text(bundle, "message"), HookEventBundle.timestamp(bundle, now))
    }
}

object EvidenceHookEventPayloadValidator {
    fun validate(bundle: Bundle, now: Long): EvidenceHookEventPayload = EvidenceHookEventPayload(
        appVersionCode = bundle.getLong("appVersionCode", 0L),
        surface = HookEventBundle.text(bundle, "surface"),
        className = HookEventBundle.text(bundle, "className"),
        member = HookEventBundle.text(bundle, "member"),
        transactionCode = if (bundle.containsKey("transactionCode")) bundle.getInt("transactionCode") else null,
        argTypes = HookEventBundle.optionalText(bundle, "argTypes") ?: "",
        returnType = HookEventBundle.optionalText(bundle, "returnType"),
        realValueSample = HookEventBundle.optionalText(bundle, "realValueSample") ?: "",
        looksLikeIdentifier = bundle.getBoolean("looksLikeIdentifier", false),
        identifierGuess = HookEventBundle.optionalText(bundle, "identifierGuess"),
        callCount = bundle.getInt("callCount", 1).also { require(it > 0) { "bad callCount" } },
        firstSeenMsIntoLaunch = bundle.getLong("firstSeenMsIntoLaunch", 0L),
        timestamp = HookEventBundle.timestamp(bundle, now),
    )
}

object CanaryHookEventPayloadValidator {
    fun validate(bundle: Bundle, now: Long): CanaryHookEventPayload {
        val entries = bundle.getString("canary")
        require(entries != null && entries.length <= 64_000) { "bad canary" }
        return CanaryHookEventPayload(
            profileId = HookEventBundle.long(bundle, "profileId"),
            pid = bundle.getInt("pid", 0).also { require(it > 0) { "bad pid" } },
            versionCode = bundle.getLong("versionCode", 0L),
            timestamp = HookEventBundle.timestamp(bundle, now),
            entries = entries,
        )
    }
}

/** The evidence_events row of this payload, for the app it came from. */
fun EvidenceHookEventPayload.toEvidenceEvent(packageName: String): EvidenceEventEntity = EvidenceEventEntity(
    0, packageName, appVersionCode, surface, className, member, transactionCode, argTypes, returnType,
    realValueSample, looksLikeIdentifier, identifierGuess, callCount, firstSeenMsIntoLaunch, timestamp,
)
