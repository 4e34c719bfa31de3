package unnamed

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric only because RootShell logs through android.util.Log.
@RunWith(RobolectricTestRunner::class)
class RootManagerTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun kernelSuProbeAndTheKpmModuleState() = runBlocking {
        val shell = RootShell()
        assertTrue(shell.ensureRootAccess())
        val kpm = KpmManager(shell)
        assertEquals(RootCapability("su", false, "ksud not found"), RootManager(shell).probeCapability())
        assertFalse(kpm.isModuleLoaded())

        // A ksud that counts and lists the modules named in a file.
        val loaded = File(tmp.root, "loaded").apply { writeText("") }
        File(tmp.root, "ksud").apply {
            writeText("#!/bin/sh\ncase \"$1 $2\" in\n\"kpm num\") wc -l < '$loaded';;\n\"kpm list\") cat '$loaded';;\nesac\n")
            setExecutable(true)
        }
        shell.execOnIo(10_000L, "PATH='${tmp.root}':\$PATH")
        val probe = RootManager(shell).probeCapability()
        assertEquals("KernelSU" to true, probe.method to probe.kpmSupported)
        assertFalse(kpm.isModuleLoaded())
        loaded.writeText("privacykit_kpm\n")
        assertTrue(kpm.isModuleLoaded())
    }
}
