package unnamed

/** The app a profile belongs to, as the per-profile network screen names it: its package and label. */
class ProfileData(@JvmField val packageName: String, @JvmField val name: String)
