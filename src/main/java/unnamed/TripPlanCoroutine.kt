/*
 * Plans a trip for the query, starting from the device's last known location, and writes the
 * outcome into the screen's Compose state. When the trip has a usable route, it passes all of that
 * state to saveLocation.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.data.db.ProfileDao
import kotlinx.coroutines.CoroutineScope

class TripPlanCoroutine(
  val context: Context,
  val query: String,
  val application: PrivacyKitApplication,
  val originCoords: MutableDoubleState,
  val destinationCoords: MutableDoubleState,
  val loading: MutableState<Boolean>,
  val errorText: MutableState<String?>,
  val travelMode: MutableState<DisplayModeEnum>,
  val routeList: MutableState<List<Waypoint>>,
  val selectedRoutes: MutableState<List<Waypoint>>,
  val totalDistance: MutableDoubleState,
  val hasResult: MutableState<Boolean>,
  val scope: CoroutineScope,
  val routeRepository: ProfileDao,
  val locationSource: AppProfile,
  val fareState: MutableState<Boolean>,
  val durationState: MutableState<String>,
  val trafficState: MutableState<String>,
  val weatherState: MutableState<String>,
  val elevationState: MutableState<String>,
  val mapState: MutableState<String>,
  val walkingState: MutableState<String>,
  val transitState: MutableState<String>,
  val settings: RequestQueue,
  val updatedAt: MutableState<Long>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(launchScope: CoroutineScope) {
    // Falls back to the current coordinates when no last known location exists
    val location = ResourceUtils.lastKnownLocation(context)
      ?: Pair(originCoords.doubleValue, destinationCoords.doubleValue)
    val result = AppServices.planTrip(
      query,
      location.first,
      location.second,
      application.container.store,
      System.currentTimeMillis()
    )
    // Loading ends whether planning succeeded or failed.
    loading.value = false
    if (result.isSuccess) {
      val trip = result.getOrThrow()
      // The trip's notice replaces any earlier error text.
      errorText.value = trip.notice
      val waypoints = trip.waypoints
      // Travel mode needs at least two waypoints. The first and last become the selection, so A,
      // B, C selects A and C. A successful trip with fewer waypoints only updates the notice.
      if (waypoints.size >= 2) {
        travelMode.value = DisplayModeEnum.TRAVEL
        routeList.value = waypoints
        selectedRoutes.value = listOf(waypoints.first(), waypoints.last())
        totalDistance.doubleValue = trip.distance
        hasResult.value = false
        saveLocation(
          scope,
          routeRepository,
          travelMode,
          fareState,
          durationState,
          trafficState,
          weatherState,
          elevationState,
          routeList,
          mapState,
          selectedRoutes,
          walkingState,
          hasResult,
          transitState,
          updatedAt,
          originCoords,
          destinationCoords,
          totalDistance,
          locationSource,
          settings,
          context
        )
      }
    }
    // A failure shows the exception message, or a fixed text when the message is null.
    val e = result.exceptionOrNull()
    if (e != null) errorText.value = e.message ?: "Couldn't plan that trip"
  }
}
