package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A profile's details (route profile/<id>): its app and mode; Launch, which starts the app in the
 * profile through ProfileLauncher (its container activated, a history row written), a missing or
 * locked profile answered as the shortcut answers it; rows opening the profile's identifiers,
 * network, location, daily activity simulation and clear screens, each given the profile id; its
 * Play Services isolation section (SettingsContentLambda kind 0); Export, which writes the profile
 * as JSON and shares the file (CoroutineTask kind 8), and Import settings, which gives the profile
 * the settings of an export file picked (kind 10). Messages show under it, one at a time. "Explain
 * reads" has the AI provider explain the evidence report of the profile's app since its last launch
 * (ProfileLookup.runExplanation) and shows the explanation or why there is none; it is one of the AI
 * features, open as the assistant is (Pro or the trial), else their locked card shows in its place.
 */
object ProfileDetailsScreen {
    /** What the profile state holds until the profile is read. */
    private val LOADING = Any()

    @JvmStatic
    fun show(
        profileId: Long, onBack: () -> Any?, onIdentifiers: (Any?) -> Any?, onNetwork: (Any?) -> Any?,
        onLocation: (Any?) -> Any?, onSimulation: (Any?) -> Any?, onClear: (Any?) -> Any?, composer: Composer,
    ) {
        composer.startRestartGroup(1044)
        val app = composer.context.applicationContext as PrivacyKitApplication
        val container = app.getContainer()
        val scope: CoroutineScope = composer.remember { AppHelpers.createCompositionScope(composer) }
        val messages = composer.remember { PendingRequests() }
        val loaded = composer.remember { MutableValue<Any?>(LOADING) }
        ComposeEffects.collectInto(composer, composer.remember { container.profiles.observeProfile(profileId) }, null, loaded)
        val profile = loaded.value as? AppProfile
        val context = composer.context
        val importer = composer.remember { ImportController(container.profiles) }
        val imported: (String?) -> Any? = { messages.enqueue(it ?: "Import failed", null, null) }
        val importFrom = ThemeIcons.rememberLazyRef(ActivityResultContracts.OpenDocument(), { uri: Any? ->
            val into = loaded.value as? AppProfile
            if (uri != null && into != null) {
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = CoroutineTask(importer, into, imported, context.contentResolver, uri as Uri, null, 10)
                    as suspend CoroutineScope.() -> Unit)
            }
            Unit
        }, composer, 0)
        val importSettings = composer.remember { PickerLauncherAction(importFrom, 5) }
        val lookup = composer.remember { ProfileLookup(container.settings, container.database) }
        val explained = composer.remember { MutableValue<Any?>(null) }
        ComposeEffects.collectInto(composer, lookup.state, null, explained)
        ViewNodes.scaffold(composer, null, RouteScreen.topBar(composer, profile?.name ?: "Profile", onBack), null, null, null) { _, _, _ ->
            ViewNodes.column(composer, Modifier.EMPTY.fill(true, false).verticalScroll()) { _, _, _ ->
                composer.startReplaceGroup(if (profile == null) 1 else 2)
                if (profile == null && loaded.value !== LOADING) {
                    ViewNodes.text(composer, "This profile no longer exists", Modifier.EMPTY.padding(16f, 8f, 16f, 8f))
                } else if (profile != null) {
                    ViewNodes.text(composer, profile.appId, Modifier.EMPTY.padding(16f, 8f, 16f, 0f))
                    ViewNodes.text(composer, profile.profileMode, Modifier.EMPTY.padding(16f, 0f, 16f, 8f))
                    ViewNodes.button(composer, { launch(container, profileId, context, scope, messages); Unit }, Modifier.EMPTY, true) { _, _, _ ->
                        ViewNodes.text(composer, "Launch", Modifier.EMPTY)
                        Unit
                    }
                    val rows = listOf(
                        "Identifiers" to onIdentifiers, "Network" to onNetwork, "Location" to onLocation,
                        "Daily activity simulation" to onSimulation, "Clear data" to onClear,
                    )
                    ViewNodes.row(composer, Modifier.EMPTY.fill(true, false)) { _, _, _ ->
                        ViewNodes.button(composer, { export(profile, context, scope, messages); Unit }, Modifier.EMPTY.weight(1f), true) { _, _, _ ->
                            ViewNodes.text(composer, "Export", Modifier.EMPTY)
                            Unit
                        }
                        ViewNodes.button(composer, importSettings, Modifier.EMPTY.weight(1f), true) { _, _, _ ->
                            ViewNodes.text(composer, "Import settings", Modifier.EMPTY)
                            Unit
                        }
                        Unit
                    }
                    InfoCard.gated(FeatureKind.AI_FEATURES, Modifier.EMPTY.fill(true, false), composer) {
                        ViewNodes.button(composer, { scope.launch { lookup.runExplanation(profile.packageName) }; Unit }, Modifier.EMPTY, true) { _, _, _ ->
                            ViewNodes.text(composer, "Explain reads", Modifier.EMPTY)
                            Unit
                        }
                        val explanation = when (val shown = explained.value) {
                            is SuccessResult -> shown.explanation
                            is ExplainState.ErrorResult -> shown.message
                            else -> null
                        }
                        if (explanation != null) {
                            ViewNodes.text(composer, explanation, Modifier.EMPTY.padding(16f, 4f, 16f, 4f))
                        }
                    }
                    for ((label, open) in rows) {
                        ViewNodes.card(composer, Modifier.EMPTY.fill(true, false).padding(16f, 4f, 16f, 4f), { open.invoke(profileId); Unit }) { _, _, _ ->
                            ViewNodes.text(composer, label, Modifier.EMPTY)
                            Unit
                        }
                    }
                    // The "Break Play Services" switch shows the app's rule as the registry holds it now.
                    val blocked = MutableValue<Any?>(profile.appId in container.customRegistry.gmsBlocked)
                    SettingsContentLambda(profile, scope, app, profile.appId, container.profiles.forKey(profile.appId).name,
                        messages, blocked).invoke(composer, 0)
                }
                composer.endReplaceGroup()
                val message = messages.current()
                composer.startReplaceGroup(if (message == null) 3 else 4)
                if (message != null) {
                    ViewNodes.text(composer, message, Modifier.EMPTY.padding(16f, 8f, 16f, 8f))
                }
                composer.endReplaceGroup()
                Unit
            }
            Unit
        }
        composer.endRestartGroup()
    }

    /** Launches the profile as it is stored now; a missing or locked one is named so, as the shortcut does. */
    private fun launch(container: AppContainer, profileId: Long, context: Context, scope: CoroutineScope, messages: PendingRequests) {
        scope.launch {
            val profile = container.profiles.observeProfile(profileId).first()
            val message = when {
                profile == null -> "This profile no longer exists"
                profile.id in lockedIds(container, profile) -> "This profile is locked \u2014 upgrade to Pro to use more profiles."
                else -> ProfileLaunchers.of(container).launchProfile(profile, context, singleTask = true) ?: "Launched ${profile.name}"
            }
            messages.enqueue(message, null, null)
        }
    }

    /** Writes [profile]'s export file and offers it to the apps that take a JSON file. */
    private fun export(profile: AppProfile, context: Context, scope: CoroutineScope, messages: PendingRequests) {
        val shared: (Any?) -> Any? = { uri ->
            if (uri == null) {
                messages.enqueue("Export failed", null, null)
            } else {
                val send = Intent(Intent.ACTION_SEND).setType("application/json").putExtra(Intent.EXTRA_STREAM, uri as Uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(Intent.createChooser(send, "Export ${profile.name}"))
            }
        }
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = CoroutineTask(shared, context, profile, null, 8) as suspend CoroutineScope.() -> Unit)
    }

    /** The locked ids among the profiles of [profile]'s app (ProfileRepository.findLockedIds). */
    private suspend fun lockedIds(container: AppContainer, profile: AppProfile): Set<*> {
        val all = container.profiles.observeProfiles(profile.packageName).first()
        return suspendCoroutineUninterceptedOrReturn<Any?> { container.profiles.findLockedIds(profile.packageName, all, it) } as Set<*>
    }
}
