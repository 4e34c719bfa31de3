package com.ralnetix.privacykit.xposed

/**
 * Outcome of one hook setup step; errorMessage may be null.
 */
data class SetupHookEventPayload(
    val profileId: Long,
    val key: String,
    val description: String,
    val success: Boolean,
    val errorMessage: String?,
)
