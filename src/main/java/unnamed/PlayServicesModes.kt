package unnamed

/**
 * How the Play Services isolation switches' modes are stored in a profile's gmsMode, by the names
 * of [BundleSource] that the launcher reads: OFF stays OFF, the fresh anonymous bundle is AUTO,
 * the kept bundle MIRROR and microG (the device's own Play Services) SETTINGS.
 */
object PlayServicesModes {
    @JvmStatic
    fun toggle(gmsMode: String): ToggleState = when (gmsMode) {
        BundleSource.AUTO.name -> ToggleState.ON
        BundleSource.MIRROR.name -> ToggleState.PERSISTENT
        BundleSource.SETTINGS.name -> ToggleState.MICROG
        else -> ToggleState.OFF
    }

    @JvmStatic
    fun gmsMode(mode: ToggleState): String = when (mode) {
        ToggleState.ON -> BundleSource.AUTO.name
        ToggleState.PERSISTENT -> BundleSource.MIRROR.name
        ToggleState.MICROG -> BundleSource.SETTINGS.name
        ToggleState.OFF -> BundleSource.OFF.name
    }
}
