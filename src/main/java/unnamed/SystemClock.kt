package unnamed

/** The wall clock LicenseManager holds; its readings come through LicenseManager.timeSource. */
object SystemClock
