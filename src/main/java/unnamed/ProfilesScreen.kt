package unnamed

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SnackbarHostState
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The Profiles tab: every profile (name, app and mode), a tap opening its details; for the app
 * package typed, an isolated profile under the name typed (CoroutineTask kind 4) or the app's
 * default profile, launched once created (kind 5). Export writes every profile as JSON into a
 * document the user creates (PickerLauncherAction's default variant proposes
 * privacy_kit_profiles.json), Import stores the profiles of a document picked
 * (AppContainer.importProfiles). Messages show under the list, one at a time. "Generate With AI"
 * asks the AI provider for an add-on from the request typed (runAiGeneration) and shows its answer
 * or why there is none; it is one of the AI features, open as the assistant is (Pro or the trial),
 * else their locked card shows in its place.
 */
object ProfilesScreen {
    @JvmStatic
    fun show(onProfile: (Long) -> Unit, composer: Composer) {
        composer.startRestartGroup(-1201561244)
        val app = composer.context.applicationContext as PrivacyKitApplication
        val container = app.getContainer()
        val scope: CoroutineScope = composer.remember { AppHelpers.createCompositionScope(composer) }
        val host = composer.remember { SnackbarHostState() }
        val packageName = state(composer, "")
        val profileName = state(composer, "")
        val prompt = composer.remember { MutableValue<String>("") }
        val aiStatus = composer.remember { MutableValue<String?>(null) }
        val aiLoading = composer.remember { MutableValue<Boolean>(false) }
        val aiResult = composer.remember { MutableValue<String?>(null) }
        val all = composer.remember { container.profiles.observeAll() }
        @Suppress("UNCHECKED_CAST")
        val profiles = Coroutines.collectAsState(all, emptyList<AppProfile>(), null, composer, 0, 0).value as List<AppProfile>
        val exportTo = ThemeIcons.rememberLazyRef(SyntaxLanguage("application/json"), { uri: Any? ->
            if (uri != null) {
                scope.launch {
                    val message = runCatching { "Exported ${ProfileExporter.exportAll(all.first(), uri as Uri, app)} profile(s)" }
                        .getOrElse { "Export failed: " + errorMessage(it) }
                    showMessage(scope, host, message)
                }
            }
            Unit
        }, composer, 0)
        val importFrom = ThemeIcons.rememberLazyRef(ActivityResultContracts.OpenDocument(), { uri: Any? ->
            if (uri != null) {
                scope.launch { container.importProfiles(uri as Uri, app, host, scope) }
            }
            Unit
        }, composer, 0)
        val export = composer.remember { PickerLauncherAction(exportTo, 7) }
        val import = composer.remember { PickerLauncherAction(importFrom, 2) }
        ViewNodes.scaffold(composer, null, { _, _ ->
            ViewNodes.topBar(composer, null, { _, _ ->
                ViewNodes.text(composer, "Profiles", Modifier.EMPTY)
                Unit
            }, null, { _, _, _ ->
                ViewNodes.button(composer, export, Modifier.EMPTY, true) { _, _, _ ->
                    ViewNodes.text(composer, "Export", Modifier.EMPTY)
                    Unit
                }
                ViewNodes.button(composer, import, Modifier.EMPTY, true) { _, _, _ ->
                    ViewNodes.text(composer, "Import", Modifier.EMPTY)
                    Unit
                }
                Unit
            })
            Unit
        }, null, null, null) { _, _, _ ->
            val pkg = (packageName.value as String).trim()
            val name = (profileName.value as String).trim()
            ViewNodes.textField(composer, packageName.value as String, { packageName.value = it; Unit }, Modifier.EMPTY.fill(true, false), "App package", true, true)
            ViewNodes.textField(composer, profileName.value as String, { profileName.value = it; Unit }, Modifier.EMPTY.fill(true, false), "Profile name", true, true)
            ViewNodes.row(composer, Modifier.EMPTY.fill(true, false)) { _, _, _ ->
                ViewNodes.button(composer, {
                    val model = ProfileCreationModel(container.profiles, pkg, ProfileLaunchers.of(container))
                    val created: (Long, Any?) -> Any? = { _, info ->
                        profileName.value = ""
                        showMessage(scope, host, "Created ${(info as AppProfile).name}")
                    }
                    val none: () -> Any? = { showMessage(scope, host, "Failed to create profile") }
                    @Suppress("UNCHECKED_CAST")
                    scope.launch(block = CoroutineTask(model, name, "", created, none, null, 4) as suspend CoroutineScope.() -> Unit)
                    Unit
                }, Modifier.EMPTY.weight(1f), pkg.isNotEmpty() && name.isNotEmpty()) { _, _, _ ->
                    ViewNodes.text(composer, "Create isolated", Modifier.EMPTY)
                    Unit
                }
                ViewNodes.button(composer, {
                    val model = ProfileCreationModel(container.profiles, pkg, ProfileLaunchers.of(container))
                    val noId: () -> Any? = { showMessage(scope, host, "Failed to create profile") }
                    val onMessage: (String) -> Any? = { showMessage(scope, host, it) }
                    val launched: () -> Any? = { showMessage(scope, host, "Default profile created and launched") }
                    @Suppress("UNCHECKED_CAST")
                    scope.launch(block = CoroutineTask(model, noId, onMessage, launched, composer.context, null, 5) as suspend CoroutineScope.() -> Unit)
                    Unit
                }, Modifier.EMPTY.weight(1f), pkg.isNotEmpty()) { _, _, _ ->
                    ViewNodes.text(composer, "Create default", Modifier.EMPTY)
                    Unit
                }
                Unit
            }
            InfoCard.gated(FeatureKind.AI_FEATURES, Modifier.EMPTY.fill(true, false), composer) {
                ViewNodes.textField(composer, prompt.value, { prompt.value = it as String; Unit }, Modifier.EMPTY.fill(true, false), "Add-on to generate", true, false)
                ViewNodes.button(composer, {
                    aiLoading.value = true
                    scope.launch { runAiGeneration(app, aiStatus, aiLoading, prompt, aiResult) }
                    Unit
                }, Modifier.EMPTY, !aiLoading.value && prompt.value.isNotBlank()) { _, _, _ ->
                    ViewNodes.text(composer, if (aiLoading.value) "Generating…" else "Generate With AI", Modifier.EMPTY)
                    Unit
                }
                for (line in listOfNotNull(aiStatus.value, aiResult.value)) {
                    ViewNodes.text(composer, line, Modifier.EMPTY.padding(16f, 4f, 16f, 4f))
                }
            }
            // Each optional part stands in its own group, so what follows keeps its place.
            composer.startReplaceGroup(if (profiles.isEmpty()) 1 else 2)
            if (profiles.isEmpty()) {
                ViewNodes.text(composer, "No profiles yet", Modifier.EMPTY.padding(16f, 8f, 16f, 8f))
            }
            composer.endReplaceGroup()
            ViewNodes.lazyColumn(composer, Modifier.EMPTY.fill(true, true)) { items ->
                (items as LazyItems).items(profiles.size, { profiles[it as Int].id }) { _, index, _, _ ->
                    val profile = profiles[index as Int]
                    ViewNodes.card(composer, Modifier.EMPTY.fill(true, false).padding(16f, 4f, 16f, 4f), { onProfile(profile.id); Unit }) { _, _, _ ->
                        ViewNodes.text(composer, profile.name, Modifier.EMPTY)
                        ViewNodes.text(composer, profile.appId, Modifier.EMPTY)
                        ViewNodes.text(composer, profile.profileMode, Modifier.EMPTY)
                        Unit
                    }
                    Unit
                }
                Unit
            }
            snackbarMessage(composer, host)
            Unit
        }
        composer.endRestartGroup()
    }

    private fun state(composer: Composer, initial: Any?): MutableValue<Any?> = composer.remember { MutableValue<Any?>(initial) }
}
