/*
 * Three suspend extension functions run app-level jobs and report their outcomes through state or
 * on-screen messages. runExplanation reads the provider settings, builds a report and stores
 * either the explanation or an error in state. checkProxyAndStart syncs profiles, clears a stale
 * proxy flag and then starts the proxy. importProfiles reads text from a content URI, imports it
 * and shows the count or the error.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState as eb4
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import unnamed.ExplainState.ErrorResult

suspend fun ProfileLookup.runExplanation(profileId: String) {
    // Each setting is the first value its flow emits; the provider is read first because the key
    // lookup depends on it.
    val provider = api2.provider.first()
    val key: String = api2.apiKey(provider).first()
    val model: String = api2.model.first()
    val baseUrl: String = api2.baseUrl.first()
    // Building the report may fail; the error is shown and nothing is explained.
    val report = runCatching {
        reportBuilder.buildReport(profileId, reportSince(profileId))
    }.getOrElse { e ->
        state.value = ErrorResult(e.message ?: "Could not build the evidence report.")
        // getOrElse is inline, so this return leaves runExplanation itself.
        return
    }
    val explanation = PrivacyKitTools.explainReads(provider, key, report, model, baseUrl)
    explanation.onSuccess {
        state.value = SuccessResult(profileId, it)
    }
    // Only one of the two state writes runs, since a Result holds either a value or an exception.
    val errorResult = explanation.exceptionOrNull()
    if (errorResult != null) {
        state.value = ErrorResult(errorResult.message ?: "Explanation failed.")
    }
}

suspend fun AppContainer.checkProxyAndStart(application: PrivacyKitApplication) {
    // Each step runs on its own; a failure in one does not stop the next.
    runCatching {
        profileSync.sync(profiles.observeAll().first().map { it.id })
    }
    runCatching {
        // The remembered flag is cleared when no proxy session is running anymore.
        if (settings.proxyWasRunning.first()) {
            val session = ProxyVpnController.session
            // A null session counts as not running, so it also clears the flag.
            if (session?.isRunning?.value != true) {
                ProxyVpnController.session?.stop()
                settings.setProxyWasRunning(false)
            }
        }
    }
    runCatching {
        ProxyVpnController.startProxyAndVerify(application, profiles, settings, proxyConfig, shouldStartProxy())
    }
}

suspend fun AppContainer.importProfiles(uri: Uri, context: Context, host: eb4, scope: CoroutineScope) {
    runCatching {
        val text = withContext(Dispatchers.IO) {
            // A null stream makes !! throw, which runCatching turns into the failure message.
            context.contentResolver.openInputStream(uri)!!.bufferedReader().use { it.readText() }
        }
        val count = profiles.importFrom(text)
        showMessage(scope, host, "Imported $count profile(s)")
    }.onFailure { e ->
        showMessage(scope, host, "Import failed: " + errorMessage(e))
    }
}
