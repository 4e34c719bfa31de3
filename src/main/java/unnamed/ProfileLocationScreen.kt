package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableDoubleStateOf
import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.data.db.ProfileEntity
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A profile's location screen in the nav host (ComposableSwitchLambda): the location typed in
 * (checked by validateLocation, its errors shown; a location picked on the map fills it, then
 * onConsumed drops it from this entry's saved state) and saved on the profile; "Pick on map" (the
 * location picker); the favourite places, a new one saved under the name typed (CoroutineTask 11);
 * trip planning to a place typed (TripPlanCoroutine), its route snapped to roads (CoroutineTask 12);
 * and "Daily activity simulation", the profile's simulation screen.
 */
object ProfileLocationScreen {
    /** The form's states, kept while the entry stays. */
    private class Form(val app: PrivacyKitApplication, val scope: CoroutineScope) {
        val latitude = MutableValue<String>("")
        val longitude = MutableValue<String>("")
        val altitude = MutableValue<String>("")
        val accuracy = MutableValue<String>("10")
        val bearing = MutableValue<String>("")
        val speed = MutableValue<String>("")
        val jitter = MutableValue<String>("")
        val mode = MutableValue<DisplayModeEnum>(DisplayModeEnum.FIXED)
        val loop = MutableValue<Boolean>(false)
        val route = MutableValue<List<Waypoint>>(emptyList<Waypoint>())
        val routeEnds = MutableValue<List<Waypoint>>(emptyList<Waypoint>())
        val snapOn = MutableValue<Boolean>(true)
        val snapped = MutableValue<Any?>(null)
        val snapState = MutableValue<Any?>(RoadSnapState.OFF)
        val savedAt = MutableValue<Long>(0L)
        val mapLatitude = mutableDoubleStateOf(0.0)
        val mapLongitude = mutableDoubleStateOf(0.0)
        val distance = mutableDoubleStateOf(0.0)
        val placeName = MutableValue<String?>(null)
        val tripQuery = MutableValue<String>("")
        val planning = MutableValue<Boolean>(false)
        val tripError = MutableValue<String?>(null)
        val profile = MutableValue<ProfileEntity?>(null)
        val messages = RequestQueue()
        val snackbar = SnackbarHostState()
        val places = app.container.locationRepository.savedLocations()

        fun check(): LocationResult = MiscUtilsKt.validateLocation(
            latitude.value, longitude.value, altitude.value, accuracy.value, bearing.value, speed.value, jitter.value,
        )

        /** The map's point is the typed location once it is valid. */
        fun pointOnMap(): Boolean {
            val location = check().location ?: return false
            mapLatitude.doubleValue = location.latitude
            mapLongitude.doubleValue = location.longitude
            return true
        }
    }

    @JvmStatic
    fun show(
        profileId: Long, onBack: () -> Any?, onPick: () -> Any?, onSimulation: () -> Any?, lat: Double?, lon: Double?,
        onConsumed: () -> Any?, composer: Composer, changed: Int,
    ) {
        composer.startRestartGroup(1051)
        val app = composer.context.applicationContext as PrivacyKitApplication
        val form = composer.remember { Form(app, ComposeEffects.compositionScope(composer)) }
        val dao = app.container.database.profileDao()
        // The profile's saved location fills the form once.
        ComposeEffects.launchedEffect(composer, arrayOf(profileId)) {
            val profile = dao.getById(profileId) ?: return@launchedEffect
            form.profile.value = profile
            if (form.latitude.value.isEmpty() && profile.locationLatitude != null && profile.locationLongitude != null) {
                form.latitude.value = profile.locationLatitude.toString()
                form.longitude.value = profile.locationLongitude.toString()
                profile.locationAltitude?.let { form.altitude.value = it.toString() }
                profile.locationAccuracy?.let { form.accuracy.value = it.toString() }
            }
            if (profile.locationMode == DisplayModeEnum.TRAVEL.name) {
                form.mode.value = DisplayModeEnum.TRAVEL
                // The saved trip's route, as the trip planning left it.
                profile.locationTravelJson?.let { TravelJson.read(it) }?.takeIf { form.route.value.isEmpty() }?.let { travel ->
                    form.loop.value = travel.loop
                    form.speed.value = travel.speed.toString()
                    form.route.value = travel.waypoints
                    form.routeEnds.value = listOfNotNull(travel.waypoints.firstOrNull(), travel.waypoints.lastOrNull())
                }
            }
        }
        ComposeEffects.launchedEffect(composer, arrayOf(lat, lon)) {
            if (lat != null && lon != null) {
                form.latitude.value = lat.toString()
                form.longitude.value = lon.toString()
                form.mapLatitude.doubleValue = lat
                form.mapLongitude.doubleValue = lon
                onConsumed.invoke()
            }
        }
        @Suppress("UNCHECKED_CAST")
        val places = Coroutines.collectAsState(form.places, emptyList<PlaceEntity>(), null, composer, 0, 0).value as List<PlaceEntity>
        // Road snapping follows the route (and the mode and switch it needs).
        val snap = CoroutineTask(form.mode, form.snapOn, form.route, form.snapped, form.snapState, null, 12)
        @Suppress("UNCHECKED_CAST")
        ComposeEffects.launchedEffect(
            composer, arrayOf(form.route.value, form.mode.value, form.snapOn.value), snap as suspend CoroutineScope.() -> Unit,
        )
        val profile = form.profile.value
        RouteScreen.show(composer, "Profile location", onBack, listOf(profile?.name ?: "Profile $profileId")) { _, _, _ ->
            ViewNodes.text(composer, "Mode: " + form.mode.value.name, Modifier.EMPTY.padding(16f, 8f, 16f, 0f))
            ViewNodes.row(composer, Modifier.EMPTY) { _, _, _ ->
                RouteScreen.action(composer, "Fixed point") { form.mode.value = DisplayModeEnum.FIXED }
                RouteScreen.action(composer, "Trip") { form.mode.value = DisplayModeEnum.TRAVEL }
                Unit
            }
            field(composer, form.latitude, "Latitude")
            field(composer, form.longitude, "Longitude")
            field(composer, form.altitude, "Altitude (m)")
            field(composer, form.accuracy, "Accuracy (m)")
            val errors = form.check().errors
            composer.startReplaceGroup(100 + errors.size)
            for ((name, error) in errors) {
                ViewNodes.text(composer, "$name: $error", Modifier.EMPTY.padding(16f, 4f, 16f, 4f))
            }
            composer.endReplaceGroup()
            RouteScreen.action(composer, "Pick on map", onPick)
            composer.startReplaceGroup(if (profile != null) 1 else 2)
            if (profile != null) {
                RouteScreen.action(composer, "Save location") {
                    saveLocation(
                        form.scope, dao, form.mode, form.loop, form.latitude, form.longitude, form.altitude, form.accuracy,
                        form.route, form.bearing, form.routeEnds, form.speed, form.snapOn, form.jitter, form.savedAt,
                        form.mapLatitude, form.mapLongitude, form.distance, profile, form.messages, app,
                    )
                }
            }
            composer.endReplaceGroup()

            ViewNodes.text(composer, "Favourite places", Modifier.EMPTY.padding(16f, 16f, 16f, 4f))
            ViewNodes.textField(composer, form.placeName.value ?: "", { value: Any? ->
                form.placeName.value = (value as String).ifBlank { null }
                Unit
            }, Modifier.EMPTY.fill(true, false), "Place name", true, true)
            RouteScreen.action(composer, "Save to places") {
                if (form.pointOnMap()) {
                    val save = CoroutineTask(app, form.snackbar, form.placeName, form.mapLatitude, form.mapLongitude, null, 11)
                    @Suppress("UNCHECKED_CAST")
                    form.scope.launch(block = save as suspend CoroutineScope.() -> Unit)
                }
            }
            for (place in places) {
                composer.startMovableGroup(1052, place.id)
                ViewNodes.row(composer, Modifier.EMPTY.padding(16f, 4f, 16f, 4f)) { _, _, _ ->
                    ViewNodes.text(composer, place.name, Modifier.EMPTY)
                    ViewNodes.text(composer, String.format(Locale.ROOT, "  %.5f, %.5f", place.latitude, place.longitude), Modifier.EMPTY)
                    Unit
                }
                composer.endMovableGroup()
            }

            ViewNodes.text(composer, "Trip", Modifier.EMPTY.padding(16f, 16f, 16f, 4f))
            field(composer, form.tripQuery, "Destination")
            composer.startReplaceGroup(if (profile != null) 3 else 4)
            if (profile != null) {
                RouteScreen.action(composer, if (form.planning.value) "Planning…" else "Plan trip") {
                    if (!form.planning.value && form.tripQuery.value.isNotBlank()) {
                        form.pointOnMap()
                        form.planning.value = true
                        form.tripError.value = null
                        form.scope.launch {
                            TripPlanCoroutine(
                                app, form.tripQuery.value, app, form.mapLatitude, form.mapLongitude, form.planning, form.tripError,
                                form.mode, form.route, form.routeEnds, form.distance, form.snapOn, form.scope, dao, profile,
                                form.loop, form.latitude, form.longitude, form.altitude, form.accuracy, form.bearing, form.speed,
                                form.jitter, form.messages, form.savedAt,
                            ).invoke(this)
                        }
                    }
                }
            }
            composer.endReplaceGroup()
            val tripError = form.tripError.value
            composer.startReplaceGroup(if (tripError == null) 9 else 10)
            if (tripError != null) {
                ViewNodes.text(composer, tripError, Modifier.EMPTY.padding(16f, 4f, 16f, 4f))
            }
            composer.endReplaceGroup()
            val route = form.route.value
            composer.startReplaceGroup(if (route.isEmpty()) 5 else 6)
            if (route.isNotEmpty()) {
                // The length is known only for a trip planned here.
                val length = form.distance.doubleValue
                ViewNodes.text(
                    composer, "Route: ${route.size} points" + (if (length > 0) String.format(Locale.ROOT, ", %.0f m", length) else ""),
                    Modifier.EMPTY.padding(16f, 4f, 16f, 4f),
                )
            }
            composer.endReplaceGroup()
            ViewNodes.row(composer, Modifier.EMPTY.padding(16f, 4f, 16f, 4f)) { _, _, _ ->
                ViewNodes.text(composer, "Snap to roads", Modifier.EMPTY)
                ViewNodes.switchToggle(composer, form.snapOn.value, { on: Any? ->
                    form.snapOn.value = on as Boolean
                    Unit
                }, Modifier.EMPTY, true)
                Unit
            }
            ViewNodes.text(composer, "Roads: " + form.snapState.value, Modifier.EMPTY.padding(16f, 4f, 16f, 4f))

            RouteScreen.action(composer, "Daily activity simulation", onSimulation)
            messages(composer, form)
            Unit
        }
        composer.endRestartGroup()
    }

    private fun field(composer: Composer, state: MutableValue<String>, hint: String) {
        ViewNodes.textField(composer, state.value, { value: Any? ->
            state.value = value as String
            Unit
        }, Modifier.EMPTY.fill(true, false), hint, true, true)
    }

    /** The last message of the location save or trip, and a snackbar of the places, which goes after its time. */
    private fun messages(composer: Composer, form: Form) =
        snackbarMessage(composer, form.snackbar, form.messages.current())

}
