package unnamed

import android.content.Context
import androidx.work.Data as ScriptWorkData
import androidx.work.ExistingPeriodicWorkPolicy as WorkPolicy
import com.ralnetix.privacykit.data.ScriptScheduleWorker
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Saves a copy of the script under a fresh id, named "Copy of" followed by the
 * trimmed name, then reports the source name and the new id through [onDone],
 * or calls [actionCallback] when there is no [onDone].
 */
suspend fun copyScript(
    scriptName: String,
    onDone: ((String, String) -> Unit)?,
    actionCallback: () -> Any?,
    itemList: ItemList,
    nameState: MutableValue<String>,
    descriptionState: MutableValue<*>,
    authorState: MutableValue<*>,
    tagsState: MutableValue<*>,
    revisionState: MutableValue<*>,
    bodyState: MutableValue<*>,
    formatState: MutableValue<*>,
    privacyState: MutableValue<*>,
    enabledState: MutableValue<*>,
    scheduleState: MutableValue<*>,
    repository: ScriptRepository
) {
    // A fresh id on every call keeps each copy apart from its source and from earlier copies.
    val uid = UUID.randomUUID().toString()
    val now = System.currentTimeMillis()
    val config = ShellScriptEditor.buildScriptConfig(scriptName, itemList, nameState, descriptionState,
        authorState, tagsState, revisionState, bodyState, formatState, privacyState, enabledState, scheduleState, uid, now)
    val detailsCopy = AppDetails(
        config.id,
        config.appId,
        "Copy of ${nameState.value.trim()}",
        config.description,
        config.body,
        config.params,
        config.timeoutSeconds,
        config.createdAt,
        0L,
        -1,
        config.uiMode,
        config.ui,
        null
    )
    withContext(Dispatchers.IO) { repository.save(detailsCopy) }
    // The callback gets the source name, not the copy's name, plus the new id.
    if (onDone != null) onDone(scriptName, uid) else actionCallback()
}


/**
 * Saves a new or edited script, then reconciles its schedule: when the
 * schedule is disabled the unique periodic work is cancelled, otherwise it is
 * enqueued (or updated) with an interval of at least one hour. Without a
 * schedule record the work is left untouched.
 */
suspend fun saveScript(
    context: Context,
    actionCallback: () -> Any?,
    appDetailsState: MutableValue<AppDetails?>,
    sourceName: String,
    itemList: ItemList,
    descriptionState: MutableValue<*>,
    authorState: MutableValue<*>,
    tagsState: MutableValue<*>,
    revisionState: MutableValue<*>,
    bodyState: MutableValue<*>,
    formatState: MutableValue<*>,
    privacyState: MutableValue<*>,
    enabledState: MutableValue<*>,
    scheduleState: MutableValue<*>,
    repository: ScriptRepository
) {
    // An edited script keeps its id, so its stored record and its work name stay the same; only a
    // new script gets a random id.
    val uid = appDetailsState.value?.id ?: UUID.randomUUID().toString()
    val built = ShellScriptEditor.buildScriptConfig(sourceName, itemList, descriptionState, authorState, tagsState, revisionState, bodyState, formatState, privacyState, enabledState, scheduleState, 
        appDetailsState, uid, appDetailsState.value?.createdAt ?: System.currentTimeMillis())
    withContext(Dispatchers.IO) { repository.save(built) }
    val id = built.id
    val privacy = built.schedule
    if (privacy != null) {
        if (!privacy.enabled) {
            // The name must match the one used when enqueuing, or the cancel misses the work.
            WorkProgressSink.forContext(context).cancelUniqueWork("pk_script_$id")
        } else {
            val map = LinkedHashMap<String, Any?>()
            map["scriptId"] = id
            map["appId"] = built.appId
            map["notifyOnComplete"] = privacy.notifyOnComplete
            val data = ScriptWorkData(map)
            // serializes the data once before it is scheduled
            WorkDataSerializer.toByteArray(data)
            // Intervals below one hour are raised to one, so 0 or -3 gives 1 hour while 6 stays 6.
            val request = PeriodicRequestBuilder(ScriptScheduleWorker::class.java, (if (privacy.intervalHours < 1L) 1L else privacy.intervalHours), 
                TimeUnit.HOURS)
                .apply { workSpec.inputData = data }
                .build()
            // One unique work per script id; saving again passes UPDATE instead of adding a second
            // schedule.
            WorkProgressSink.forContext(context).enqueueUniqueWork("pk_script_$id", WorkPolicy.UPDATE, request)
        }
    }
    // Runs after every save, including when there is no privacy record.
    actionCallback()
}
