package com.ralnetix.privacykit.data.db

/** The outcome of one identifier hook set up in a target app (hook_events). */
data class HookEventEntity(
    val id: Long,
    val packageName: String,
    val profileId: Long,
    val identifierKey: String,
    val description: String,
    val success: Boolean,
    val errorMessage: String?,
    val timestamp: Long,
)

/** One privacy-relevant call seen in a target app (observed_hook_events). */
data class ObservedHookEventEntity(
    val id: Long,
    val packageName: String,
    val profileId: Long?,
    val category: String,
    val api: String,
    val operation: String,
    val outcome: String,
    val summary: String,
    val timestamp: Long,
)

/** A log line the module wrote inside a target app (hook_logs). */
data class HookLogEntity(
    val id: Long,
    val packageName: String,
    val level: String,
    val message: String,
    val timestamp: Long,
)

/** One call seen by an evidence hook and what it read (evidence_events). */
data class EvidenceEventEntity(
    val id: Long,
    val packageName: String,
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

/** The canary values a hooked process reported at start (hook_canaries). */
data class HookCanaryEntity(
    val id: Long,
    val packageName: String,
    val profileId: Long,
    val pid: Int,
    val versionCode: Long,
    val timestamp: Long,
    val entriesJson: String,
)
