package unnamed

/** Brings an app's bundle in place before its first launch. */
fun interface BundleInvoker {
    suspend fun invoke(appId: String)
}
