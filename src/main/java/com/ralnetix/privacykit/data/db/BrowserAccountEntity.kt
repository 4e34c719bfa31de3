package com.ralnetix.privacykit.data.db

/** One account of a browser site (browser_accounts); each has its own WebView data directory. */
data class BrowserAccountEntity(
    val id: Long,
    val siteId: Long,
    val label: String,
    val createdAt: Long,
    val tagColor: String? = null,
    val lastOpenedAt: Long? = null,
)
