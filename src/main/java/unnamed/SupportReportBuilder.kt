/*
 * Produces support artifacts from app services: it queues a simulation, generates an AI profile
 * report into a state holder, and renders a plain-text license diagnostic. The three methods share
 * no state. lookupProfile snapshots the AI settings, resolves the profile id, builds the evidence
 * and passes it all to ReportGenerator, then writes either ReportReady or GenerationFailed to
 * lookup.state. licenseReport wraps each probe in runCatching, so a failing source appears as null
 * or a fallback word instead of aborting the report.
 */
package unnamed

import java.time.Instant
import kotlinx.coroutines.flow.first

class SupportReportBuilder {
    suspend fun buildSimulationSession(
        container: AppContainer,
        id: Long?,
        time: Long,
        first: MutableValue<*>,
        second: MutableValue<*>,
        third: MutableValue<*>,
        fourth: MutableValue<*>,
        fifth: MutableValue<*>,
        sixth: MutableValue<*>,
    ) {
        val modelProvider = container.modelProvider
        // The id and all six values go into the inserted input, while scheduling receives only the
        // time.
        modelProvider.insertSimulation(buildSimulationInput(time, first, second, third, fourth, fifth, sixth, id))
        modelProvider.scheduleSimulation(time)
    }

    suspend fun lookupProfile(
        lookup: ProfileLookup,
        prompt: String,
        name: String,
    ) {
        val state = lookup.state
        val settings = lookup.api2
        // Each first() suspends until its flow emits once, so all four settings are read as a
        // single snapshot.
        val provider = settings.aiProvider.first()
        val apiKey = settings.apiKey(provider).first()
        val endpoint = settings.aiEndpoint.first()
        val model = settings.aiModel.first()
        // On failure this writes GenerationFailed and returns early, so no evidence is built and
        // no generation is attempted; a null exception message falls back to the fixed text.
        val profileId = runCatching { lookup.findIdByName(name) }.getOrElse { e ->
            state.value = GenerationFailed(e.message ?: "Could not resolve the profile.")
            return
        }
        val evidence = runCatching { lookup.reportBuilder.build(name, profileId) }.getOrElse { e ->
            state.value = GenerationFailed(e.message ?: "Could not build the evidence report.")
            return
        }
        // The Result is not returned to the caller; the outcome is reported only through state.
        ReportGenerator.generate(provider, apiKey, evidence, prompt, profileId, GenerationConfig(endpoint, model))
            .onSuccess { report -> state.value = ReportReady(name, report.summary, report.details, report.model) }
            .onFailure { e -> state.value = GenerationFailed(e.message ?: "AI generation failed.") }
    }

    suspend fun licenseReport(manager: LicenseManager): String {
        val settings = manager.api
        val report = StringBuilder()
        val now = manager.timeSource()
        // Renders epoch-millisecond timestamps for the report lines.
        val formatTime: (Long) -> String = { Instant.ofEpochMilli(it).toString() }
        // A thrown exception becomes null, which the lines below print as "null" or as a fallback.
        val integrity = runCatching { manager.lazyClient.status }.getOrNull()
        val server = runCatching { DomainUtils.currentConfig() }.getOrNull()
        val deviceHash = runCatching { manager.device.getPublicKeyFingerprint() }.getOrNull()

        report.append("License state:\n")
        // When the server config could not be loaded, configured is false.
        val configured = server != null && server.isConfigured()
        val allowLegacy: Boolean? = if (server != null) false else null
        report.appendLine("  server configured: $configured (allowLegacy=$allowLegacy, legacySecret=${server?.hasLegacySecret})")
        report.appendLine(
            "  integrity.premiumAllowed: ${integrity?.premiumAllowed} (certMatch=${integrity?.certMatch}, " +
                "debuggable=${integrity?.debuggable})  ${integrity?.detail ?: ""}"
        )
        // Only the first 12 characters of the hash are shown; the ellipsis is appended even when
        // the text is "unavailable".
        report.appendLine("  device install-key hash: ${deviceHash?.take(12) ?: "unavailable"}…")

        // The branches cover three cases: nothing is cached, something is cached but there is no
        // config to verify it against, or the cached entitlement is decoded and checked.
        val cached = runCatching { settings.entryStoreN.first() }.getOrNull()
        if (cached == null) {
            report.append("  server entitlement: NONE cached (never activated, or cleared)\n")
        } else if (server == null) {
            report.append("  server entitlement: cached (server config unavailable to verify)\n")
        } else {
            val entitlement = runCatching { manager.decodeLicense(cached) }.getOrNull()
            if (entitlement == null) {
                report.append("  server entitlement: cached but UNREADABLE (decrypt/parse failed)\n")
            } else {
                val entitlementHash = entitlement.installKeyHash
                // This is false both when parseAndVerify throws and when it returns null.
                val verifies = runCatching { manager.parseAndVerify(cached, server) != null }.getOrDefault(false)
                // The full hashes are compared, so a null deviceHash never matches and always
                // triggers the warning line below.
                val keyMatches = entitlementHash == deviceHash
                val entitlementState = manager.statusFor(entitlement, now)
                report.appendLine(
                    "  server entitlement: state=$entitlementState plan=${entitlement.plan} " +
                        "installKeyMatch=$keyMatches verifies=$verifies"
                )
                report.appendLine(
                    "    issued=${formatTime(entitlement.issuedAt)} expires=${formatTime(entitlement.expiresAt)} " +
                        "validUntil=${formatTime(entitlement.validUntil)} now=${formatTime(now)}"
                )
                if (!keyMatches) {
                    report.appendLine(
                        "    >> entitlement.installKeyHash=${entitlementHash.take(12)}… DIFFERS from device — " +
                            "re-activation required (device-identity change)"
                    )
                }
            }
        }

        val legacy = runCatching { settings.legacyLicense.first() }.getOrNull()
        if (legacy != null && legacy.present) {
            // This is false if installId() throws.
            val installIdMatch = runCatching { legacy.installId == settings.installId() }.getOrDefault(false)
            // A null expiresAt is rendered as "lifetime".
            val expires = legacy.expiresAt?.let { formatTime(it) } ?: "lifetime"
            report.appendLine("  legacy cache: present installIdMatch=$installIdMatch pkg=${legacy.packageName} expires=$expires")
        }

        // A missing or unreadable value prints as "none".
        val lastSeen = runCatching { settings.readFlagM() }.getOrNull()
        val lastSeenText = lastSeen?.let { formatTime(it) } ?: "none"
        return report.appendLine("  last-seen wall clock: $lastSeenText (rollback lockout if now < this by >6h)").toString()
    }
}
