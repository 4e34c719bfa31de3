package unnamed

/** What the "explain reads" panel shows: the provider's explanation of a report, or why there is none. */
sealed interface ExplainState {
    /** The explanation could not be had; [message] says why. */
    data class ErrorResult(val message: String) : ExplainState
}

/** The provider's [explanation] of the evidence report of [profileId]. */
data class SuccessResult(val profileId: String, val explanation: String) : ExplainState

/** The provider's report on the profile [name]: a [summary], its [details] and the [model] that wrote it. */
data class ReportReady(val name: String, val summary: String, val details: String, val model: String) : ExplainState

/** The profile report could not be had; [message] says why. */
data class GenerationFailed(val message: String) : ExplainState
