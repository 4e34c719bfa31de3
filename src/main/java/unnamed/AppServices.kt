package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** A planned trip: the route's waypoints, its length in metres, and a notice to show with it (or null). */
class PlannedTrip(
    @JvmField val notice: String?,
    @JvmField val waypoints: List<Waypoint>,
    @JvmField val distance: Double,
)

/**
 * Trip planning and road snapping against the location server the settings name
 * (location_server_url): for a trip, the place the query names is searched near the start, then
 * the route from the start to it is planned.
 */
object AppServices {
    @JvmField val LOCATION_SERVER_URL = stringPreferencesKey("location_server_url")

    /** The settings the location server is read from when no store is handed over; the app container sets it. */
    @Volatile
    @JvmStatic
    var settings: SettingsStore? = null

    /** The route's points moved onto roads by the location server. */
    suspend fun snapToRoads(points: List<Waypoint>): Result<List<Waypoint>> = runCatching {
        val base = serverUrl(settings ?: throw IllegalStateException("No location server is set"))
        withContext(Dispatchers.IO) {
            val snapped = JSONObject(get("$base/snap?points=" + points.joinToString(";") { "${it.latitude},${it.longitude}" }))
                .getJSONArray("points")
            (0 until snapped.length()).map {
                val point = snapped.getJSONArray(it)
                Waypoint(point.getDouble(0), point.getDouble(1), points.getOrNull(it)?.altitude)
            }
        }
    }

    private suspend fun serverUrl(store: SettingsStore): String {
        val base = store.context.dataStore.data.first()[LOCATION_SERVER_URL]?.trimEnd('/')
        if (base.isNullOrBlank()) throw IllegalStateException("No location server is set")
        return base
    }

    /** The places the location server finds for the query near the point, as places not saved (id 0). */
    suspend fun searchPlaces(query: String, latitude: Double, longitude: Double, store: SettingsStore): Result<List<PlaceEntity>> = runCatching {
        val base = serverUrl(store)
        withContext(Dispatchers.IO) {
            val places = JSONArray(get("$base/search?q=${encode(query.trim())}&lat=$latitude&lon=$longitude"))
            (0 until places.length()).map {
                val place = places.getJSONObject(it)
                PlaceEntity(0L, place.optString("name", query.trim()), place.getDouble("lat"), place.getDouble("lon"), 0L)
            }
        }
    }

    suspend fun planTrip(
        query: String,
        latitude: Double,
        longitude: Double,
        store: SettingsStore,
        now: Long,
    ): Result<PlannedTrip> = runCatching {
        val base = serverUrl(store)
        withContext(Dispatchers.IO) {
            val places = JSONArray(
                get("$base/search?q=${encode(query.trim())}&lat=$latitude&lon=$longitude")
            )
            if (places.length() == 0) throw IllegalStateException("No place found for \"${query.trim()}\"")
            val place = places.getJSONObject(0)
            val route = JSONObject(
                get("$base/route?points=$latitude,$longitude;${place.getDouble("lat")},${place.getDouble("lon")}&time=$now")
            )
            val points = route.getJSONArray("points")
            val waypoints = (0 until points.length()).map {
                val point = points.getJSONArray(it)
                Waypoint(point.getDouble(0), point.getDouble(1), null)
            }
            PlannedTrip(if (route.isNull("notice")) null else route.getString("notice"), waypoints, route.getDouble("distance"))
        }
    }

    private fun encode(text: String): String = URLEncoder.encode(text, "UTF-8")

    private fun get(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 10_000
        connection.readTimeout = 20_000
        try {
            val code = connection.responseCode
            if (code !in 200..299) throw IllegalStateException("Location server answered HTTP $code")
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }
}
