package com.ralnetix.privacykit.data.db

/**
 * An isolated profile of one app (profiles): its spoofed device, identifier rules and values,
 * location and Play Services settings. The modes are stored by name and the rules, values and
 * travel route as JSON text.
 */
data class ProfileEntity(
    val id: Long,
    val name: String,
    val appId: String,
    val deviceTemplateId: String,
    val profileMode: String,
    val identifierRules: String,
    val createdAt: Long,
    val customDeviceName: String?,
    val customDeviceManufacturer: String?,
    val skipLaunchConfirmation: Boolean,
    val identifierValues: String,
    val archived: Boolean,
    val tagColor: String?,
    val notes: String?,
    val locationMode: String,
    val locationLatitude: Double?,
    val locationLongitude: Double?,
    val locationAltitude: Double?,
    val locationAccuracy: Double?,
    val locationBearing: Double?,
    val locationSpeed: Double?,
    val locationTravelJson: String?,
    val gmsMode: String,
    val gmsIncludePlayStore: Boolean,
) {
    /** The app the profile belongs to, under the other name its callers use. */
    val packageName: String get() = appId

    /** Where the profile's Play Services bundle comes from, from [gmsMode]. */
    val bundleSource: unnamed.BundleSource get() = unnamed.BundleSource.valueOf(gmsMode)

    /** Whether the profile's Play Services isolation takes the Play Store too. */
    val isolationFlag: Boolean get() = gmsIncludePlayStore

    /**
     * The Play Services isolation switches' view of [gmsMode]: OFF, a fresh anonymous bundle (ON),
     * the profile's own kept bundle (PERSISTENT) or the device's microG (MICROG).
     */
    @JvmField
    val playServicesMode: unnamed.ToggleState = unnamed.PlayServicesModes.toggle(gmsMode)

    /** The app the profile belongs to, under the name the network screen looks its app up by. */
    @JvmField
    val key: String = appId

    /** The profile's id, under the name the network screen hands to the exit-proxy section. */
    @JvmField
    val uid: Long = id

    /** Whether the Play Store is isolated with Play Services, under the name the switches use. */
    @JvmField
    val isolatePlayStore: Boolean = gmsIncludePlayStore
}
