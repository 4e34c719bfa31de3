package unnamed

/**
 * The AI diagnosis shown in its dialog: the provider's [text] (or why there is none), and whether
 * the dialog offers its debugging actions (only for an answer, with debugging on).
 */
data class FeatureReport(val text: String, val debugActions: Boolean)
