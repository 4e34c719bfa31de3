package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reads the shared_prefs file named in [file] of the app [packageName] through the app's root shell
 * into [content]; no file chosen gives empty content.
 */
suspend fun loadPreferenceFile(
    context: Context,
    packageName: String,
    file: MutableState<String>,
    content: MutableState<String>,
) {
    val name = file.value
    if (name.isEmpty()) {
        content.value = ""
        return
    }
    val shell = (context.applicationContext as PrivacyKitApplication).container.shell
    val path = ShellUtils.shellQuote("/data/data/$packageName/shared_prefs/$name")
    val result = shell.execOnIo(30_000L, "cat $path 2>&1")
    content.value = result.lines.joinToString("\n")
}

/**
 * The shared_prefs browser on an app's page: "Shared preferences" opens the root session and lists
 * the app's shared_prefs files (PrivacyKitTask2 kind 5), showing the app's own file; a file tapped
 * shows its content.
 */
object SharedPrefsBrowser {
    @JvmStatic
    fun show(appId: String, scope: CoroutineScope, composer: Composer) {
        val app = composer.context.applicationContext as PrivacyKitApplication
        val shell = app.getContainer().shell
        val files = composer.remember { MutableValue<List<String>>(emptyList<String>()) }
        val selected = composer.remember { MutableValue<String>("") }
        val content = composer.remember { MutableValue<String>("") }
        RouteScreen.action(composer, "Shared preferences") {
            scope.launch {
                if (shell.ensureRootAccess()) PrivacyKitTask2(5, shell, appId, files, selected, app, selected, content).run(this)
                else content.value = "Root access denied"
            }
        }
        for (file in files.value) {
            composer.startMovableGroup(1053, file)
            RouteScreen.action(composer, file) { selected.value = file; scope.launch { loadPreferenceFile(app, appId, selected, content) } }
            composer.endMovableGroup()
        }
        composer.startReplaceGroup(if (content.value.isEmpty()) 1 else 2)
        if (content.value.isNotEmpty()) ViewNodes.text(composer, content.value, Modifier.EMPTY.padding(16f, 4f, 16f, 4f))
        composer.endReplaceGroup()
    }
}
