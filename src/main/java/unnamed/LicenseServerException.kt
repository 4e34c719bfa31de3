package unnamed

/** An HTTP error status from the license server, with the message that is safe to show. */
class LicenseServerException(val status: Int, message: String) : Exception(message) {
    val statusCode: Int get() = status
    val detail: String? get() = message
    val serverMessage: String? get() = message
}
