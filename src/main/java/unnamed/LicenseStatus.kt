package unnamed

/** What the license check found: the plan in force, the license state and the trial days left. */
data class LicenseStatus(
    val plan: LicensePlan,
    val state: LicenseState,
    val trialDaysRemaining: Long,
    val message: String?,
    val licenseId: String? = null,
    val entitlementId: String? = null,
    val expiresAt: Long? = null,
    val validUntil: Long? = null,
    val issuedAt: Long? = null,
    val installKeyHash: String? = null,
    val features: List<String> = emptyList(),
    val lockReason: LockReason? = null,
) {
    /** Pro features are open on a Pro license or during the trial. */
    val isLicensed: Boolean
        get() = plan == LicensePlan.PRO || plan == LicensePlan.TRIAL
}

enum class LicensePlan { FREE, TRIAL, PRO, EXPIRED }

enum class LicenseState { INACTIVE, ACTIVE, GRACE, NETWORK_ERROR, EXPIRED, REVOKED, LEGACY_MIGRATION_REQUIRED }

/** Why Pro features are locked. */
enum class LockReason { EXPIRED, REVOKED, INTEGRITY_GATE }
