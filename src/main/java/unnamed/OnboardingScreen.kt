package unnamed

import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The onboarding route, where the home starts until onboarding is completed: "Get started" stores
 * onboarding_completed, and the home then starts at its tabs.
 */
object OnboardingScreen {
    @JvmStatic
    fun show(composer: Composer) {
        val settings = (composer.context.applicationContext as PrivacyKitApplication).getContainer().settings
        var slot = composer.rememberedValue()
        if (slot === Composer.EMPTY) {
            slot = AppHelpers.createCompositionScope(composer)
            composer.updateRememberedValue(slot)
        }
        val scope = slot as CoroutineScope
        ViewNodes.column(composer, Modifier.EMPTY.padding(24f, 24f, 24f, 24f)) { _, _, _ ->
            ViewNodes.text(composer, "Welcome to PrivacyKit", Modifier.EMPTY)
            ViewNodes.button(composer, { scope.launch { settings.setOnboardingCompleted(true) }; Unit }, Modifier.EMPTY, true) { _, _, _ ->
                ViewNodes.text(composer, "Get started", Modifier.EMPTY)
                Unit
            }
            Unit
        }
    }
}
