package unnamed

/** The licence state in a few lines for a support report: state, plan, trial days left and the status message. */
suspend fun LicenseManager.stateSummary(): String {
    val status = checkTrial()
    val sb = StringBuilder()
    sb.appendLine("License state: ${status.state} (plan ${status.plan})")
    if (status.trialDaysRemaining > 0) sb.appendLine("  trial days remaining: ${status.trialDaysRemaining}")
    status.message?.let { sb.appendLine("  $it") }
    return sb.toString()
}
