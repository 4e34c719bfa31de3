package unnamed

import android.content.Context
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import com.ralnetix.privacykit.data.db.ProfileDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stores the location screen's form on its profile: the mode, the fixed point's fields (checked by
 * MiscUtilsKt.validateLocation) and the trip (route, speed and accuracy from the fields, loop),
 * then tells the result through the snackbar host. Nothing is stored when a check fails.
 */
fun saveLocation(
    scope: CoroutineScope,
    profiles: ProfileDao,
    mode: MutableState<DisplayModeEnum>,
    loop: MutableState<Boolean>,
    latitudeText: MutableState<String>,
    longitudeText: MutableState<String>,
    altitudeText: MutableState<String>,
    accuracyText: MutableState<String>,
    route: MutableState<List<Waypoint>>,
    bearingText: MutableState<String>,
    routeEnds: MutableState<List<Waypoint>>,
    speedText: MutableState<String>,
    snapToRoads: MutableState<Boolean>,
    jitterText: MutableState<String>,
    savedAt: MutableState<Long>,
    mapLatitude: MutableDoubleState,
    mapLongitude: MutableDoubleState,
    routeDistance: MutableDoubleState,
    profile: AppProfile,
    messages: RequestQueue,
    context: Context,
) {
    scope.launch {
        val selected = mode.value
        var saved = profile.copy(locationMode = selected.name)
        when (selected) {
            DisplayModeEnum.FIXED -> {
                val checked = MiscUtilsKt.validateLocation(
                    latitudeText.value, longitudeText.value, altitudeText.value, accuracyText.value,
                    bearingText.value, speedText.value, jitterText.value
                )
                val fixed = checked.location
                if (fixed == null) {
                    val (field, error) = checked.errors.entries.first()
                    messages.enqueue("$field: $error", null, null)
                    return@launch
                }
                saved = saved.copy(
                    locationLatitude = fixed.latitude, locationLongitude = fixed.longitude, locationAltitude = fixed.altitude,
                    locationAccuracy = fixed.accuracy.toDouble(), locationBearing = fixed.bearing?.toDouble(),
                    locationSpeed = fixed.speed?.toDouble()
                )
            }
            DisplayModeEnum.TRAVEL -> {
                // Walking pace and 10 m when the fields are empty or not numbers.
                val speed = speedText.value.trim().toDoubleOrNull() ?: 1.4
                val accuracy = accuracyText.value.trim().toFloatOrNull() ?: 10.0f
                val travel = LocationTravel(route.value, speed, accuracy, loop.value, 0, 0L, 0L)
                if (!LinkParser.validateRouteRequest(travel)) {
                    messages.enqueue("A trip needs at least two valid points and a speed above 0", null, null)
                    return@launch
                }
                saved = saved.copy(locationSpeed = speed, locationAccuracy = accuracy.toDouble(), locationTravelJson = TravelJson.write(travel))
            }
            else -> Unit
        }
        profiles.upsert(saved)
        savedAt.value = System.currentTimeMillis()
        messages.enqueue("Location saved", null, null)
    }
}

/** A trip as the profile stores it (locationTravelJson). */
object TravelJson {
    @JvmStatic
    fun write(travel: LocationTravel): String {
        val points = JSONArray()
        for (waypoint in travel.waypoints) {
            points.put(JSONObject().put("lat", waypoint.latitude).put("lon", waypoint.longitude).putOpt("alt", waypoint.altitude))
        }
        return JSONObject().put("waypoints", points).put("speed", travel.speed).put("accuracy", travel.accuracy.toDouble())
            .put("loop", travel.loop).toString()
    }

    @JvmStatic
    fun read(text: String): LocationTravel {
        val json = JSONObject(text)
        val points = json.getJSONArray("waypoints")
        val waypoints = (0 until points.length()).map {
            val point = points.getJSONObject(it)
            Waypoint(point.getDouble("lat"), point.getDouble("lon"), if (point.has("alt")) point.getDouble("alt") else null)
        }
        return LocationTravel(waypoints, json.getDouble("speed"), json.getDouble("accuracy").toFloat(), json.getBoolean("loop"), 0, 0L, 0L)
    }
}
