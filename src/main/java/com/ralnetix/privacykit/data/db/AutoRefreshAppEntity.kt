package com.ralnetix.privacykit.data.db

/** An app in the auto_refresh_apps table: refreshed in the background, listed at most once. */
data class AutoRefreshAppEntity(
    val appId: String,
    val addedAt: Long,
)
