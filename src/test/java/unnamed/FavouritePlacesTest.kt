package unnamed

import android.os.Looper
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableDoubleStateOf
import com.ralnetix.privacykit.PrivacyKitApplication
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavouritePlacesTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication

    /** The location screen's "save to places" (CoroutineTask 11) for the map's point and the name typed (or none). */
    private fun save(name: String?, latitude: Double, longitude: Double) {
        val host = SnackbarHostState()
        val done = AtomicReference<Result<Any?>?>()
        val task = CoroutineTask(app, host, MutableState<Any?>(name), mutableDoubleStateOf(latitude), mutableDoubleStateOf(longitude), null, 11)
        task.invoke(GlobalScope, Continuation<Any?>(EmptyCoroutineContext) { done.set(it) })
        while (done.get() == null) {
            host.currentSnackbarData?.let {
                assertEquals("Saved to places", it.visuals.message)
                it.dismiss()
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        done.get()!!.getOrThrow()
    }

    @Test
    fun placesAreSavedUnderTheirNameOrTheirCoordinatesAndListedNewestFirst() {
        save("Home", 48.8566, 2.3522)
        Thread.sleep(5)
        save(null, 51.50735, -0.12776)
        val places = runBlocking { app.container.locationRepository.savedLocations().first() }
        assertEquals(
            listOf(Triple("51.5074, -0.1278", 51.50735, -0.12776), Triple("Home", 48.8566, 2.3522)),
            places.take(2).map { Triple(it.name, it.latitude, it.longitude) },
        )
    }
}
