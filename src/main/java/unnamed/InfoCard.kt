package unnamed

import com.ralnetix.privacykit.PrivacyKitApplication

/** The Pro gate that screens ask before showing a Pro feature. */
object InfoCard {
    /**
     * Whether the feature is open: true while Pro or in the trial, as LicenseManager decides it.
     * Until the check answers it reads the manager's last answer (false when there is none); the
     * answer composes the caller again.
     */
    @JvmStatic
    fun shouldShowProFeature(featureKind: FeatureKind, composer: Composer): Boolean {
        val container = (composer.context.applicationContext as PrivacyKitApplication).container
        var slot = composer.rememberedValue()
        if (slot === Composer.EMPTY) {
            slot = MutableValue<Boolean>(container.licenseManager.cachedStatus?.second ?: false)
            composer.updateRememberedValue(slot)
        }
        @Suppress("UNCHECKED_CAST")
        val open = slot as MutableValue<Boolean>
        ComposeEffects.launchedEffect(composer, arrayOf(container, featureKind)) {
            open.value = container.checkProStatus()
        }
        return open.value
    }

    /** [content] while the feature is open, else the locked card (with [modifier]) in its place. */
    @JvmStatic
    fun gated(featureKind: FeatureKind, modifier: Modifier, composer: Composer, content: () -> Unit) {
        val open = shouldShowProFeature(featureKind, composer)
        composer.startReplaceGroup(if (open) 0x9A7E else 0x9A7F)
        if (open) {
            content()
        } else {
            ComposeUtils.lockedFeatureCard(featureKind, modifier, null, composer, 0, 4)
        }
        composer.endReplaceGroup()
    }
}
