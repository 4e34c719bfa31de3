package unnamed

/** How a license renewal with the server ended. */
sealed class RefreshOutcome

class RefreshSuccess(val license: License) : RefreshOutcome()

/** The server no longer honours the license (404, 409, 410). */
class RefreshRevoked(val message: String) : RefreshOutcome()

/** The server could not be reached or refused for another reason; the stored license stands. */
class RefreshNetworkError(val message: String) : RefreshOutcome()
