@file:JvmName("ProStatus")

package unnamed

/** AppContainer.checkProStatus for Kotlin callers, which call it as a suspend function. */
suspend fun AppContainer.checkProStatus(): Boolean = licenseManager.cachedOrFetch()
