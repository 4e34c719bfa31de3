/*
 * Runs one of several suspendable jobs picked by an integer task type, casting up to seven untyped
 * argument slots to whatever that branch needs. The branches cover these jobs: running a script
 * and handing its output to a bridge, importing a config file, and listing shared-preference files
 * through a root shell. They also cover priority-based exclusive running of an action, saving a
 * proxy, loading the app list, an AI chat request answered as JSON, and turning change signals
 * into animator-scale emissions. Results reach callers by writing into passed-in MutableState
 * holders, snackbar messages or bridge deliveries. Only types 2 and 3 and the fallback branch read
 * the run input.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.MutatePriority as InternalMutationPriority
import androidx.compose.foundation.MutatePriority as MutationPriority
import androidx.compose.material3.SnackbarHostState as MessageHost
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.data.ScriptShellBridge
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * One suspendable task; the meaning of each argument slot depends on [taskType].
 * [run] receives the receiver of the task (a scope or a flow collector) as its input.
 */
class PrivacyKitTask2(
    private val taskType: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val sixthArg: Any?,
    private val seventhArg: Any?,
) {
    /**
     * Each branch casts its slots without checks, so a slot holding the wrong type throws
     * ClassCastException before any work is done; every int outside 0 to 7 falls into the else
     * branch.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(input: Any?): Any? = when (taskType) {
    7 -> {
        val payloadReady = sixthArg as ScriptShellBridge
        val payloadRequestId = seventhArg as String
        // The bridge context is read on the main dispatcher; when it is null the output is an
        // empty string, and the request id still gets a reply.
        val payloadContext = withContext(Dispatchers.Main) { payloadReady.context() }
        val payloadOutput =
            if (payloadContext == null) {
                ""
            } else {
                ScriptRunner.run(
                    payloadContext,
                    firstArg as String,
                    secondArg as String,
                    thirdArg as String,
                    fourthArg as List<String>,
                    fifthArg as String,
                    300_000L,
                )
            }
        // Reached on both paths, so every script request id receives exactly one delivery from
        // this branch.
        payloadReady.deliver(payloadRequestId, payloadOutput)
    }
    1 -> {
        val importViewModel = firstArg as ProfileViewModel
        val importProfile = secondArg as AppProfile
        val importContext = thirdArg as Context
        val importUri = fourthArg as Uri
        val importScope = fifthArg as CoroutineScope
        val importHost = sixthArg as MessageHost
        // Reading runs on IO, and use closes the reader; the !! turns a null stream into an
        // exception that runCatching captures and the else path reports as an import failure.
        val importResult = runCatching {
            withContext(Dispatchers.IO) {
                importContext.contentResolver
                    .openInputStream(importUri)!!
                    .bufferedReader()
                    .use(java.io.BufferedReader::readText)
            }
        }
        val importFailure = importResult.exceptionOrNull()
        if (importFailure == null) {
            val text = importResult.getOrThrow()
            val onMessage = { message: String -> showMessage(importScope, importHost, message) }
            // The import is launched in the view model's scope and is not awaited, so this task
            // finishes before importConfig does; its messages go to the same snackbar host.
            importViewModel.viewModelScope.launch {
                importViewModel.importConfig(importProfile, text, onMessage)
            }
        } else {
            showError(importScope, importHost, "Import failed: ${importFailure.message}")
        }
    }
    5 -> {
        val prefsShell = firstArg as RootShell
        val prefsPkg = secondArg as String
        val prefsStorage = thirdArg as MutableState<List<String>>
        val prefsSelected = fourthArg as MutableState<String>
        val prefsContext = fifthArg as Context
        // Error output is discarded, so a missing directory yields no lines and an empty list;
        // each remaining line is trimmed and kept only if it ends in .xml.
        val prefsListing = prefsShell.exec(
            30_000L,
            "ls /data/data/$prefsPkg/shared_prefs/ 2>/dev/null",
        ).lines.map { it.trim() }.filter { it.endsWith(".xml") && it.isNotEmpty() }
        prefsStorage.value = prefsListing
        // Picks the first file whose name contains the package, else the first file, else an empty
        // string; for package com.x and files a.xml and com.x_prefs.xml it picks com.x_prefs.xml.
        prefsSelected.value =
            prefsStorage.value.firstOrNull { it.contains(prefsPkg) }
                ?: prefsStorage.value.firstOrNull()
                ?: ""
        // Runs only after the listing and selection states have been written.
        loadPreferenceFile(
            prefsContext,
            prefsPkg,
            sixthArg as MutableState<String>,
            seventhArg as MutableState<String>,
        )
    }
    2 -> {
        val appPriority = firstArg as MutationPriority
        val appLock = secondArg as PriorityMutex
        val appAction = thirdArg as suspend () -> Any?
        val appMutator = MutationOwner(appPriority, (input as CoroutineScope).coroutineContext[Job]!!)
        appLock.tryMutateOrCancel(appMutator)
        // The mutex lets only one action run at a time; the finally clears the current mutator
        // only if it is still this one, so a newer mutator that took over is not erased.
        appLock.mutex.withLock {
            try {
                appAction()
            } finally {
                appLock.currentMutator.compareAndSet(appMutator, null)
            }
        }
    }
    3 -> {
        val logPriority = firstArg as InternalMutationPriority
        val logLock = secondArg as InternalPriorityMutex
        val logAction = thirdArg as suspend () -> Any?
        val logMutator = InternalMutationOwner(logPriority, (input as CoroutineScope).coroutineContext[Job]!!)
        // Take over the current mutation unless it has a higher priority, cancelling the one replaced.
        while (true) {
            // The loop repeats when another caller changes the current mutator between the read
            // and the compareAndSet.
            val previous = logLock.currentMutator.get()
            // Priorities compare by enum order, so a new Default request against a running
            // PreventUserInput one throws, while an equal priority takes over.
            if (previous != null && logMutator.priority < previous.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (logLock.currentMutator.compareAndSet(previous, logMutator)) {
                // The replaced job is cancelled only after the swap succeeds, so it is never
                // cancelled when this owner lost the race.
                previous?.job?.cancel(MutationInterruptedError("Mutation interrupted"))
                break
            }
        }
        logLock.mutex.withLock {
            try {
                logAction()
            } finally {
                logLock.currentMutator.compareAndSet(logMutator, null)
            }
        }
    }
    4 -> {
        val proxyEntry = firstArg as ProxyEntry?
        val proxyStore = secondArg as ProxyStore
        val proxyContext = thirdArg as String
        val proxyTarget = fourthArg as ProxyConfig
        val proxyDialogOpen = fifthArg as MutableState<Boolean>
        val proxyScope = sixthArg as CoroutineScope
        val proxyHost = seventhArg as MessageHost
        // With no entry, a new proxy is loaded from the label and config; otherwise the entry is
        // copied, keeping its old label when the new one is blank.
        val proxyNames =
            if (proxyEntry == null) {
                proxyStore.loadProxies(proxyContext, proxyTarget)
            } else {
                val refreshed = proxyEntry.copy(
                    label = proxyContext.ifBlank { proxyEntry.label },
                    config = proxyTarget,
                )
                proxyStore.refreshEntry(refreshed)
            }
        // An empty result means success, which closes the dialog; otherwise the first returned
        // string is shown and the dialog stays open.
        val proxyMessage =
            if (proxyNames.isEmpty()) {
                proxyDialogOpen.value = false
                if (proxyEntry == null) "Proxy added" else "Proxy saved"
            } else {
                proxyNames.first()
            }
        showMessage(proxyScope, proxyHost, proxyMessage)
    }
    0 -> {
        val appsRepository = firstArg as PrivacyKitApplication
        val appsScope = secondArg as CoroutineScope
        val appsLoading = thirdArg as MutableState<Boolean>
        val appsError = fourthArg as MutableState<String?>
        val appsLoader = fifthArg as BackgroundLoader
        appsLoading.value = true
        appsError.value = null
        // The loader is launched and not awaited, so it fills the sixth-slot state concurrently
        // with the list built below.
        appsScope.launch { appsLoader.load(sixthArg as MutableState<Any?>, appsLoading, appsError) }
        // Only the first emission of the database flow is used; the package names are
        // deduplicated, each is looked up, and the results are sorted with AppComparator(11).
        val appsByPackage = appsRepository.container.dao.all().first()
        val appsPackages = appsByPackage.map { it.packageName }.distinct().toSet()
        (seventhArg as MutableState<Any?>).value =
            appsPackages
                .map { pkg -> appsRepository.container.apps.lookup(pkg) }
                .sortedWith(AppComparator(11))
    }
    6 -> {
        val aiBridge = firstArg as ScriptShellBridge
        val aiReply =
            try {
                // Any exception here, from missing preferences through JSON parsing to the chat
                // call, becomes an ok false reply carrying its message.
                val aiContext = aiBridge.appPreferences
                    ?: throw IllegalStateException("AI is unavailable in this context.")
                val aiProvider = aiContext.dispatcher.first()
                val aiKey = aiContext.resolve(aiProvider).first()
                val aiModel = aiContext.entry.first()
                val aiPrompt = aiContext.prompt.first()
                // The second slot must be a JSON array of objects with role and content; a
                // one-element array holding role user and content hi becomes one ChatMessage.
                val aiMessages = JSONArray(secondArg as String)
                val aiHistory = (0 until aiMessages.length()).map { index ->
                    val entry = aiMessages.getJSONObject(index)
                    ChatMessage(entry.getString("role"), entry.getString("content"))
                }
                val aiText = withContext(Dispatchers.IO) {
                    runChat(aiProvider, aiKey, aiHistory, aiModel, aiPrompt)
                }
                JSONObject().put("ok", true).put("text", aiText)
            } catch (throwable: Exception) {
                JSONObject().put("ok", false).put("error", throwable.message ?: "AI request failed")
            }.toString()
        // Reached on success and failure alike, so the request id in the third slot always gets a
        // JSON string.
        aiBridge.deliver(
            thirdArg as String,
            aiReply,
        )
    }
    else -> {
        val resolver = firstArg as ContentResolver
        val observer = thirdArg as ContentObserverHolder
        val changes = fourthArg as Channel<*>
        val collector = input as FlowCollector<Float>
        // Observes only the given Uri, not its descendants, and registers before the loop so that
        // signals sent to the channel after the change are not missed.
        resolver.registerContentObserver(
            secondArg as Uri,
            false,
            observer,
        )
        try {
            // Each received element only triggers a fresh read of the animator duration scale,
            // defaulting to 1; nothing is emitted before the first element, and the loop ends when
            // the channel closes.
            for (change in changes) {
                collector.emit(
                    Settings.Global.getFloat(
                        (fifthArg as Context).contentResolver,
                        Settings.Global.ANIMATOR_DURATION_SCALE,
                        1f,
                    ),
                )
            }
        } finally {
            // Unregisters on normal end, cancellation or a failing emit.
            resolver.unregisterContentObserver(observer)
        }
    }
}

}
