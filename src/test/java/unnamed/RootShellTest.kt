package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric only because RootShell logs through android.util.Log; su is stubs/bin/su.
@RunWith(RobolectricTestRunner::class)
class RootShellTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun runsCommandsInTheSuSessionWithOutputAndExitCode() = runBlocking {
        val shell: ShellExecutor = RootShell()
        assertTrue(shell.ensureRootAccess())
        val ok = shell.execOnIo(10_000L, "echo one; printf two")
        assertEquals(listOf("one", "two"), ok.lines)
        assertEquals(0, ok.exitCode)
        // Variables set by one command are seen by the next: it is one session.
        shell.execOnIo(10_000L, "PK_X=kept")
        assertEquals(listOf("kept"), shell.execOnIo(10_000L, "echo \$PK_X").stdout)
        val failed = shell.execOnIo(10_000L, "ls /no/such/path")
        assertNotEquals(0, failed.exitCode)
        assertTrue(failed.lines.single().contains("/no/such/path"))
    }

    @Test
    fun aTimedOutCommandEndsTheSessionAndTheNextRequestStartsAFreshOne() = runBlocking {
        val shell = RootShell()
        assertTrue(shell.ensureRootAccess())
        val timedOut = shell.execOnIo(300L, "sleep 2")
        assertEquals(ShellResult(listOf("root command timed out"), -1), timedOut)
        assertNull(shell.rootGranted)
        assertTrue(shell.ensureRootAccess())
        assertEquals(ShellResult(listOf("back"), 0), shell.execOnIo(10_000L, "echo back"))
    }

    @Test
    fun kpmProbeFindsKsudOnThePathQuotesItsPathAndReadsTheModuleCount() = runBlocking {
        val shell = RootShell()
        assertTrue(shell.ensureRootAccess())
        val dir = tmp.newFolder("it's bin")
        fun tool(name: String, count: String) = java.io.File(dir, name).apply {
            writeText("#!/bin/sh\n[ \"$1 $2\" = \"kpm num\" ] && echo \"modules: $count\"\n")
            setExecutable(true)
        }.path
        val ksud = tool("ksud", "2")
        assertNull(RootToolProbe.findKsudPath(shell))
        shell.execOnIo(10_000L, "PATH='${dir.path.replace("'", "'\\''")}':\$PATH")
        assertEquals(ksud, RootToolProbe.findKsudPath(shell))
        assertTrue(RootToolProbe.hasKpmModules(shell, ksud))
        assertFalse(RootToolProbe.hasKpmModules(shell, tool("ksud-none", "-1")))
        assertFalse(RootToolProbe.hasKpmModules(shell, dir.path + "/missing"))
    }
}
