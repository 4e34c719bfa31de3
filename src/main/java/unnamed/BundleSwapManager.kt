package unnamed

/** Swaps the Play Services bundle between profiles; each swap answers null or an error text. */
interface BundleSwapManager {
    val store: BundleStore

    /** Back to the device's own bundle. */
    suspend fun resetForResult(): String?

    /** To the isolated bundle of profile [profileId]. */
    suspend fun isolateForResult(profileId: Long, source: BundleSource, includePlayStore: Boolean): String?
}

/** Which profile's bundle is in place. */
interface BundleStore {
    /** The profile whose isolated bundle is in place, null while the device's own is. */
    suspend fun latestId(): Long?
}
