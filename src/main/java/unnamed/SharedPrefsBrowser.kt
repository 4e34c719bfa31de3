package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ralnetix.privacykit.PrivacyKitApplication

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
