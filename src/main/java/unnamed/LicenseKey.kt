package unnamed

/** The app's integrity verdict that gates licensing; errorMessage says why it failed. */
data class LicenseKey(val valid: Boolean, val errorMessage: String?)
