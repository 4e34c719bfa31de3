package com.ralnetix.privacykit.xposed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HookHealthTest {
    @Test
    fun classifiesUnknownSameOlderAndNewerLoadedBuilds() {
        assertFalse(HookHealth.classify(null, 42, "1.4").isProblem)
        assertEquals("Hooks active", HookHealth.classify(42, 42, "1.4").headline)
        assertEquals("Re-toggle needed after update", HookHealth.classify(41, 42, "1.4").headline)
        val newer = HookHealth.classify(43, 42, "1.4")
        assertTrue(newer.isProblem)
        assertEquals("Loaded build is newer than installed", newer.headline)
    }
}
