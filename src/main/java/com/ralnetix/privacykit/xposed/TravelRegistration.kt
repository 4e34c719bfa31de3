package com.ralnetix.privacykit.xposed

import android.os.Handler

/**
 * Pairs a handler with a runnable posted to it.
 */
private data class TravelRegistration(
    val handler: Handler,
    val runnable: Runnable,
)
