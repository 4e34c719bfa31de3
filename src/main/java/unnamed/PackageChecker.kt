package unnamed

/** Whether a profile's app data is in place for launching, and preparing it when not. */
interface PackageChecker {
    suspend fun isInstalled(p: AppProfile): Boolean

    suspend fun prepareData(p: AppProfile)
}
