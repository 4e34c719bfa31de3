package unnamed

/** Reads when the 7-day trial started; the first check saves its own time as the start. */
object TrialStartLoader {
    suspend operator fun invoke(manager: LicenseManager): Long = manager.api.trialStart(manager.timeSource())
}
