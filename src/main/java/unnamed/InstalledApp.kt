package unnamed

/** An app of the device as the app list shows it: its package, its label, and whether it is still installed. */
data class InstalledApp(
    @JvmField val packageName: String,
    @JvmField val label: String,
    @JvmField val installed: Boolean,
)
