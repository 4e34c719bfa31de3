package unnamed

import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.data.db.ProfileEntity
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.LocationServer

@RunWith(RobolectricTestRunner::class)
class TripPlanTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val container = app.container
    private val dao = container.database.profileDao()
    private val mode = mutableStateOf(DisplayModeEnum.FIXED)
    private val error = mutableStateOf<String?>(null)
    private val snap = mutableStateOf(true)
    private val messages = RequestQueue()

    private fun plan(query: String, server: String?): ProfileEntity = runBlocking {
        app.dataStore.edit { if (server == null) it.remove(AppServices.LOCATION_SERVER_URL) else it[AppServices.LOCATION_SERVER_URL] = server }
        val id = dao.upsert(
            ProfileEntity(0, "Trip", "trip.app", "t", "m", "{}", 0L, null, null, false, "{}", false, null, null, "OFF",
                null, null, null, null, null, null, null, "OFF", false)
        )
        val profile = dao.getById(id)!!
        val text = { value: String -> mutableStateOf(value) }
        // the form's start point (no device fix under test) is where the map looks; the save runs in the scope
        coroutineScope {
            TripPlanCoroutine(
                app, query, app, mutableDoubleStateOf(48.0), mutableDoubleStateOf(11.0), mutableStateOf(true), error, mode,
                mutableStateOf(emptyList()), mutableStateOf(emptyList()), mutableDoubleStateOf(0.0), snap, this, dao, profile,
                mutableStateOf(false), text(""), text(""), text(""), text("15"), text(""), text("10"), text(""), messages, mutableStateOf(0L),
            ).invoke(this)
        }
        dao.getById(id)!!
    }

    @Test
    fun aPlannedTripIsSavedOnTheProfileAndTravelledAlongItsRoute() {
        LocationServer.start().use { server ->
            val saved = plan("48.009,11.0", server.baseUrl())
            assertEquals(DisplayModeEnum.TRAVEL, mode.value)
            assertFalse(snap.value)
            assertEquals("Straight-line route: this server has no road data", error.value)
            assertEquals("TRAVEL", saved.locationMode)
            assertEquals(listOf("Location saved"), messages.shown)

            val travel = TravelJson.read(saved.locationTravelJson!!)
            assertEquals(listOf(48.0 to 11.0, 48.009 to 11.0), travel.waypoints.map { it.latitude to it.longitude })
            val start = MiscUtilsKt.interpolateTravelPosition(travel, 0)
            val middle = MiscUtilsKt.interpolateTravelPosition(travel, 50_000)
            val end = MiscUtilsKt.interpolateTravelPosition(travel, 3_600_000)
            assertEquals(48.0, start.latitude, 1e-9)
            assertTrue(middle.latitude > 48.0 && middle.latitude < 48.009)
            assertEquals(11.0, middle.longitude, 1e-9)
            assertEquals(10.0f, middle.speed, 0.01f)
            assertEquals(0.0f, middle.bearing, 0.01f)
            assertEquals(48.009, end.latitude, 1e-9)
            assertTrue(end.stationary)
        }
    }

    /** The location screen's road snapping (CoroutineTask 12) of a route in a mode, snapping on. */
    private fun snap(mode: DisplayModeEnum, server: String?): Pair<Any?, Any?> = runBlocking {
        app.dataStore.edit { if (server == null) it.remove(AppServices.LOCATION_SERVER_URL) else it[AppServices.LOCATION_SERVER_URL] = server }
        val snapped = mutableStateOf<Any?>(null)
        val state = mutableStateOf<Any?>(null)
        val route = mutableStateOf(listOf(Waypoint(48.0, 11.0, 520.0), Waypoint(48.01, 11.02, null)))
        suspendCoroutine<Any?> { done ->
            val task = CoroutineTask(mutableStateOf(mode), mutableStateOf(true), route, snapped, state, null, 12)
            val answer = task.invoke(GlobalScope, done)
            if (answer !== COROUTINE_SUSPENDED) done.resume(answer)
        }
        (snapped.value as List<*>?)?.map { (it as Waypoint).let { p -> Triple(p.latitude, p.longitude, p.altitude) } } to state.value
    }

    @Test
    fun aTravelledRouteIsSnappedToRoadsThroughTheServerAndOnlyThen() {
        LocationServer.start().use { server ->
            assertEquals(listOf(Triple(48.0, 11.0, 520.0), Triple(48.01, 11.02, null)) to RoadSnapState.ON_ROADS, snap(DisplayModeEnum.TRAVEL, server.baseUrl()))
            assertEquals(null to RoadSnapState.OFF, snap(DisplayModeEnum.FIXED, server.baseUrl()))
        }
        assertEquals(null to RoadSnapState.FAILED, snap(DisplayModeEnum.TRAVEL, null))
    }

    @Test
    fun withoutALocationServerNoTripIsPlannedAndTheProfileKeepsItsLocation() {
        val saved = plan("the park", null)
        assertEquals("No location server is set", error.value)
        assertEquals(DisplayModeEnum.FIXED, mode.value)
        assertEquals("OFF", saved.locationMode)
        assertTrue(messages.shown.isEmpty())
    }
}
