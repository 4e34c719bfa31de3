package com.ralnetix.privacykit.xposed

/** Log event payload: level, message and timestamp. */
data class LogHookEventPayload(
    val level: String,
    val message: String,
    val timestamp: Long,
)
