package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PickerLauncherActionTest {
    @Test
    fun exportPickerProposesTheProfilesFileAndImportPickerOffersJson() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val registry = activity.activityResultRegistry
        val export = LazyRef(registry.register("export", ActivityResultContracts.CreateDocument("application/json")) {})
        val import = LazyRef(registry.register("import", ActivityResultContracts.OpenDocument()) {})

        PickerLauncherAction(export, 7).invoke()
        val create = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.action)
        assertEquals("privacy_kit_profiles.json", create.getStringExtra(Intent.EXTRA_TITLE))

        PickerLauncherAction(import, 2).invoke()
        val open = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.action)
        assertArrayEquals(arrayOf("application/json", "*/*"), open.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
    }
}
