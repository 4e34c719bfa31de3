package com.ralnetix.privacykit.xposed

import android.os.Bundle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ObservationResult
import unnamed.ObservedHookEvent

@RunWith(RobolectricTestRunner::class)
class HookEventDispatcherTest {
    private val observed = mutableListOf<Pair<String, ObservedHookEvent>>()
    private val setups = mutableListOf<List<Any?>>()
    private val canaries = mutableListOf<Pair<String, CanaryHookEventPayload>>()

    /** uid 10 is com.a alone; uid 20 is shared by com.b and com.c; profile 7 belongs to com.c. */
    private fun dispatcher(limiter: HookEventRateLimiter = HookEventRateLimiter()) = HookEventDispatcher(
        hostPackage = "com.ralnetix.privacykit",
        resolvePackagesForUid = { uid -> mapOf(10 to arrayOf("com.a", "com.ralnetix.privacykit"), 20 to arrayOf("com.b", "com.c"))[uid] },
        resolveNameForUid = { null },
        profileBelongsToApp = { profileId, pkg -> profileId == 7L && pkg == "com.c" },
        recordObserved = { pkg, event -> observed += pkg to event },
        recordSetup = { pkg, profileId, key, description, success, error -> setups += listOf(pkg, profileId, key, description, success, error) },
        recordCanary = { pkg, payload -> canaries += pkg to payload },
        rateLimiter = limiter,
        now = { 1_000L },
    )

    private fun event(profileId: Long? = null) = Bundle().apply {
        profileId?.let { putLong("profileId", it) }
        putString("category", "device")
        putString("api", "Settings.Secure")
        putString("operation", "android_id")
        putString("outcome", "spoofed")
        putString("summary", "read android_id")
    }

    @Test
    fun observedEventIsStoredForTheCallersPackage() = runBlocking {
        assertTrue(dispatcher().reportObserved(10, event()))
        assertEquals("com.a", observed.single().first)
        assertEquals(ObservationResult.SPOOFED, observed.single().second.outcome)
        assertEquals(1_000L, observed.single().second.timestamp)
    }

    @Test
    fun callerChecksRejectMalformedUnknownAndForeignProfileEvents() = runBlocking {
        val dispatcher = dispatcher()
        assertFalse(dispatcher.reportObserved(10, Bundle().apply { putString("category", "device") }))
        assertFalse(dispatcher.reportObserved(99, event()))
        assertFalse(dispatcher.reportObserved(10, event(profileId = 7L)))
        assertFalse(dispatcher.reportObservedFromPackage("com.ralnetix.privacykit", event()))
        // A shared uid is narrowed to the package whose profile the event claims.
        assertTrue(dispatcher.reportObserved(20, event(profileId = 7L)))
        assertEquals(listOf("com.c"), observed.map { it.first })
    }

    @Test
    fun rateLimiterRefusesEventsPastItsWindowBudget() = runBlocking {
        val dispatcher = dispatcher(HookEventRateLimiter(maxEvents = 2))
        assertTrue(dispatcher.reportObserved(10, event()))
        assertTrue(dispatcher.reportObserved(10, event()))
        assertFalse(dispatcher.reportObserved(10, event()))
        assertTrue(HookEventRateLimiter(maxEvents = 1, windowMs = 10).let { it.allow("k", 0) && !it.allow("k", 5) && it.allow("k", 10) })
    }

    @Test
    fun setupAndCanaryEventsReachTheirStores() = runBlocking {
        val dispatcher = dispatcher()
        val setup = Bundle().apply {
            putLong("profileId", 7L); putString("key", "android_id"); putString("description", "hooked"); putBoolean("success", true)
        }
        assertTrue(dispatcher.reportSetup(20, setup))
        assertEquals(listOf("com.c", 7L, "android_id", "hooked", true, null), setups.single())
        val canary = Bundle().apply { putLong("profileId", 7L); putInt("pid", 42); putString("canary", "[]") }
        assertTrue(dispatcher.reportLog(20, canary))
        assertEquals(42, canaries.single().second.pid)
    }
}
