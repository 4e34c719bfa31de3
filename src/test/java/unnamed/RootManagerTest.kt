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

// Robolectric only because RootShell logs through android.util.Log; ksud is stubs/bin/ksud.
@RunWith(RobolectricTestRunner::class)
class RootManagerTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun kernelSuProbeAndTheKpmModuleState() = runBlocking {
        val shell = RootShell()
        assertTrue(shell.ensureRootAccess())
        shell.execOnIo(10_000L, "export KSUD_STANDIN_DIR='${tmp.root}'")
        val kpm = KpmManager(shell)

        val probe = RootManager(shell).probeCapability()
        assertEquals("KernelSU", probe.method)
        assertTrue(probe.kpmSupported)
        assertFalse(kpm.isModuleLoaded())

        val module = File(tmp.root, "privacykit_kpm.kpm").apply { writeText("kpm") }
        shell.execOnIo(10_000L, "ksud kpm load '$module'")
        assertTrue(kpm.isModuleLoaded())
    }
}
