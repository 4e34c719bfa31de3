package unnamed

/** The debugging options (Settings → Developer Settings); off until turned on. */
object DebugFlags {
    @JvmField
    @Volatile
    var enabled: Boolean = false
}
