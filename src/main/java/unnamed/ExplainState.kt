package unnamed

/** What the "explain reads" panel shows: the provider's explanation of a report, or why there is none. */
sealed interface ExplainState {
    /** The explanation could not be had; [message] says why. */
    data class ErrorResult(val message: String) : ExplainState
}

/** The provider's [explanation] of the evidence report of [profileId]. */
data class SuccessResult(val profileId: String, val explanation: String) : ExplainState
