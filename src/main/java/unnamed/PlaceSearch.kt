package unnamed

import kotlinx.coroutines.delay

/** The location picker's place search: what is typed in its search field, searched near the pin once typing stops. */
object PlaceSearch {
    @JvmStatic
    fun searchAsTyped(
        composer: Composer, query: MutableValue<Any?>, latitude: CoordinateState, longitude: CoordinateState,
        searching: MutableValue<Any?>, results: MutableValue<Any?>, store: SettingsStore,
    ) {
        val text = query.value as String
        ComposeEffects.launchedEffect(composer, arrayOf(text)) {
            if (text.isBlank()) {
                results.value = emptyList<PlaceEntity>()
                return@launchedEffect
            }
            delay(400L)
            searching.value = true
            try {
                results.value = AppServices.searchPlaces(text, latitude.doubleValue, longitude.doubleValue, store)
                    .getOrDefault(emptyList())
            } finally {
                searching.value = false
            }
        }
    }
}
