package com.ralnetix.privacykit.xposed

/**
 * Lets at most [maxEvents] events through per key in any [windowMs] window; the rest are refused
 * until the window moves on.
 */
class HookEventRateLimiter(
    private val maxEvents: Int = 30,
    private val windowMs: Long = 60_000L,
) {
    private val recent = HashMap<String, ArrayDeque<Long>>()

    @Synchronized
    fun allow(key: String, now: Long): Boolean {
        val times = recent.getOrPut(key) { ArrayDeque() }
        while (times.isNotEmpty() && now - times.first() >= windowMs) times.removeFirst()
        if (times.size >= maxEvents) return false
        times.addLast(now)
        return true
    }
}
