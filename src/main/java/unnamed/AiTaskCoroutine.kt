/*
 * Runs app tasks from coroutines and reports their outcome through mutable values or a snackbar
 * host. AI generation and diagnostics read the selected provider, its key, the endpoint and the
 * model once from the store, then call PrivacyKitTools. The two sync helpers save an entry's
 * setting in settingsStore before calling startProxyAndVerify. Profile import writes the database
 * on the IO dispatcher, then reloads entries and resets the form state. A private helper runs a
 * block under a holder's mutex while recording the calling job as owner.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.MutatePriority as MutexLock
import androidx.compose.material3.SnackbarHostState as MessageHost
import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.data.db.ProfileEntity as ListEntry
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Each setting is read once with first(), so later changes do not affect a generation already
 * running; loading is set to false both on the early return and after the call.
 */
suspend fun runAiGeneration(
    application: PrivacyKitApplication,
    status: MutableValue<String?>,
    loading: MutableValue<Boolean>,
    prompt: MutableValue<String>,
    result: MutableValue<String?>
) {
    val store = application.container.store
    val provider = store.selectedProvider.first()
    if (provider == AiProvider.NONE) {
        status.value = "No AI provider selected. Set one in Settings → AI Providers first."
        loading.value = false
        return
    }

    val key = store.apiKey(provider).first()
    val endpoint = store.endpoint.first()
    val model = store.model.first()

    PrivacyKitTools.generateAddon(provider, key, prompt.value, endpoint, model)
        .onSuccess {
            result.value = it
            // Clearing status means an earlier error message does not stay next to the new result.
            status.value = null
        }.onFailure {
            status.value = "Generation failed: ${it.message ?: "try again"}"
        }
    loading.value = false
}

/**
 * The caller's Job is registered as owner before waiting on the mutex, so the entry is visible
 * while it waits; a context without a Job makes the !! throw before anything is registered.
 */
private suspend fun <R, T> CoroutineScope.runWithMutex(
    holder: MutexHolder,
    lock: MutexLock,
    block: suspend R.() -> T,
    receiver: R
): T {
    val job = coroutineContext[Job]!!
    val entry = MutexOwner(lock, job)
    holder.register(entry)

    // The inner finally runs before the outer one, so ownership is cleared before the mutex is
    // unlocked.
    holder.mutex.lock()
    try {
        try {
            return receiver.block()
        } finally {
            // Release ownership only while this entry is still the current one
            while (true) {
                if (holder.lock.compareAndSet(entry, null)) break
                // A failed compareAndSet is retried only while the entry is still current; if
                // another entry is current, it is left untouched.
                if (holder.lock.get() === entry) continue else break
            }
        }
    } finally {
        holder.mutex.unlock(null)
    }
}

private suspend fun checkAndSync(
    container: AppContainer,
    entry: ListEntry,
    selection: String,
    context: Context
) {
    val store = container.store
    val entryId = entry.id
    // The selection is saved before startProxyAndVerify is called with the same store.
    store.context.settingsStore.edit { settings ->
        settings.setEntryValue(entryId, selection)
    }

    ProxyVpnController.startProxyAndVerify(
        context,
        container.proxyController,
        store,
        container.services,
        container.checkProStatus()
    )
}

private suspend fun checkInputAndSync(
    container: AppContainer,
    entry: ListEntry,
    context: Context,
    input: MutableValue<String>
) {
    val store = container.store
    val entryId = entry.id
    // The text is read once before the edit, so the saved value is the input as it was when the
    // call began.
    val value = input.value
    store.context.settingsStore.edit { settings ->
        settings.setEntryInput(entryId, value)
    }

    ProxyVpnController.startProxyAndVerify(
        context,
        container.proxyController,
        store,
        container.services,
        container.checkProStatus()
    )
}

private suspend fun importProfile(
    context: Context,
    name: String,
    input: MutableValue<String>,
    output: MutableValue<String>,
    sourceState: MutableValue<String>,
    targetState: MutableValue<String>,
    status: MutableValue<String?>,
    busy: MutableValue<Boolean>,
    flag: MutableValue<Boolean>
) {
    withContext(Dispatchers.IO) {
        DatabaseImport(context, name, input.value, output.value)
    }
    FloatUtils.importEntries(context, name, sourceState, targetState)
    // The message reads input.value before it is cleared below.
    status.value = "Imported \"${input.value.trim()}\""
    FloatUtils.refresh(busy, false)
    flag.value = false
    input.value = ""
    output.value = ""
}

suspend fun runDiagnostics(
    container: AppContainer,
    messages: MessageHost,
    context: Context,
    report: MutableValue<FeatureReport?>
) {
    val store = container.store
    val provider = store.selectedProvider.first()
    if (provider == AiProvider.NONE) {
        messages.show("Set an AI provider in Settings → AI Providers first", MessageDuration.SHORT)
        return
    }
    messages.show("Analysing…", MessageDuration.SHORT)

    // Any exception from collectDiagnostics becomes null here, which leads to the short failure
    // message.
    val apiCtx = runCatching {
        withContext(Dispatchers.IO) { container.collectDiagnostics(context) }
    }.getOrNull()
    if (apiCtx == null) {
        messages.show("Couldn't build diagnostics", MessageDuration.SHORT)
        return
    }

    val key = store.apiKey(provider).first()
    val endpoint = store.endpoint.first()
    val model = store.model.first()

    val result = PrivacyKitTools.diagnoseSetup(
        provider, key, apiCtx.report, endpoint, model
    )
    val text = result.getOrElse { "AI analysis failed: ${it.message}" }

    // On failure, the error text becomes the report text, and the flag is true only when the call
    // succeeded and DebugFlags.enabled is set.
    report.value = FeatureReport(text, result.isSuccess && DebugFlags.enabled)
}
