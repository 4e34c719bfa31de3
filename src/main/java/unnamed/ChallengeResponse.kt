package unnamed

/** The server's answer to a challenge request, with its clock (0 when it gives none). */
data class ChallengeResponse(val challenge: LicenseChallenge, val serverTime: Long)
