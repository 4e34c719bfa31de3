package unnamed

import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The editor's loader (AppDetailsLoader) fills the fields from a stored script and takes the
// snapshot that DerivedStateBlock, the "unsaved changes" check, compares them with.
@RunWith(RobolectricTestRunner::class)
class ScriptEditorLoadTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication

    @Test
    fun loadingAStoredScriptFillsTheFieldsAndAnEditIsAnUnsavedChange() {
        val repo = app.container.scriptRepository
        val param = PermissionItem("WHO", "Who", "world", false, listOf("a", "b"), ParamType.TEXT, "", "")
        repo.save(AppDetails("s1", null, "Nightly", "d", "echo hi", listOf(param), 45, 1L, OutputFormat.SHELL, "",
            PrivacyScore(6, true, false)))
        val s = List(20) { MutableValue<Any?>(null) }
        val items = ItemList()
        val loader = AppDetailsLoader(false, items, repo, "s1", "__global__", s[9], s[0], s[1], s[2], s[3], s[4], s[5],
            s[6], s[7], s[8], s[10], s[11], s[12], s[13], s[14], s[15], s[16], s[17], s[18], s[19], null)
        @Suppress("UNCHECKED_CAST")
        runBlocking { withContext(Dispatchers.Default, loader as suspend CoroutineScope.() -> Any?) }

        assertEquals(listOf("Nightly", "d", "echo hi", "45", OutputFormat.SHELL, "", true, "6", false),
            s.subList(0, 9).map { it.value })
        assertEquals("WHO", (items.single() as ListItem).name)
        assertEquals("a, b", (items.single() as ListItem).paramsCsv)
        val changed = DerivedStateBlock(items, s[0], s[10], s[2], s[11], s[1], s[12], s[3], s[13], s[4], s[14], s[5],
            s[15], s[6], s[16], s[7], s[17], s[8], s[18], s[19])
        assertEquals(false, changed.invoke())
        s[3].value = "60"
        assertEquals(true, changed.invoke())
        s[3].value = "45"
        items.add(ListItem("X", "", "", false, "", ParamType.TEXT))
        assertEquals(true, changed.invoke())
    }
}
