package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

/**
 * Coroutine state machine of the script editor's loader: reads the script (DetailsFetchAction, on
 * IO) into the field states and takes the snapshot the "unsaved changes" check compares with
 * (DerivedStateBlock). When clearMode is set (a new script) it skips the fetch and only takes the
 * snapshot from the fields as they currently stand.
 */
class AppDetailsLoader(
    val clearMode: Boolean, val items: ItemList, val sourceType: ScriptRepository,
    val packageName: String,
    val appLabel: String, val detailState: MutableValue<Any?>,
    val titleState: MutableValue<Any?>, val versionState: MutableValue<Any?>,
    val developerState: MutableValue<Any?>, val sizeState: MutableValue<Any?>,
    val permissionState: MutableValue<Any?>,
    val installerState: MutableValue<Any?>, val trackersState: MutableValue<Any?>,
    val trackerCountState: MutableValue<Any?>, val dataState: MutableValue<Any?>,
    val categoryState: MutableValue<Any?>,
    val statusState: MutableValue<Any?>, val ratingState: MutableValue<Any?>,
    val reviewState: MutableValue<Any?>, val lastUpdateState: MutableValue<Any?>,
    val privacyScoreState: MutableValue<Any?>, val itemsState: MutableValue<Any?>,
    val countState: MutableValue<Any?>,
    val summaryState: MutableValue<Any?>, val ratingSummaryState: MutableValue<Any?>,
    completion: Continuation<*>?
) : ui4(2, completion), (Any?, Any?) -> Any? {
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Continuation<Unit>
        return (create(p1, completion) as AppDetailsLoader).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return AppDetailsLoader(clearMode, items, sourceType, packageName, appLabel, detailState, titleState, versionState, developerState, sizeState,
            permissionState, installerState, trackersState, trackerCountState, dataState, categoryState, statusState, ratingState, reviewState, lastUpdateState, privacyScoreState, itemsState, countState, summaryState, ratingSummaryState, completion)
    }

    /**
     * Label 0 is the first run and label 1 is the resume after the fetch. Any other label is an
     * invalid resume.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended: Any? = COROUTINE_SUSPENDED
        var lvl1: AppDetails?
        var item: PermissionItem
        when (label) {
            0 -> {
                result.getOrThrow()
                if (!clearMode) {
                    val co = Dispatchers.IO
                    val fetchAction = DetailsFetchAction(this.sourceType, this.packageName, this.appLabel, null, 0)
                    // The label is set before the call so that a suspended fetch resumes in branch
                    // 1 with its result.
                    label = 1
                    val resultObj = z10.M(co, fetchAction, this)
                    if (resultObj === coroutine_suspended) return coroutine_suspended
                    lvl1 = resultObj as AppDetails?
                } else {
                    ShellScriptEditor.SCRIPT_KEYWORDS
                    // In clear mode the category is blanked and the status shows the help text.
                    // The other summary states mirror whatever the detail states already hold, and
                    // items is left untouched.
                    this.categoryState.value = ""
                    this.statusState.value = ScriptRepository.ENV_HELP_TEXT
                    this.ratingState.value = this.versionState.value as String?
                    this.reviewState.value = this.sizeState.value as String?
                    this.lastUpdateState.value = this.permissionState.value
                    this.privacyScoreState.value = this.installerState.value as String?
                    this.itemsState.value = ShellScriptEditor.getBooleanState(this.trackersState)
                    this.countState.value = this.trackerCountState.value as String?
                    this.summaryState.value = ShellScriptEditor.getSecondBooleanState(this.dataState)
                    this.ratingSummaryState.value = ShellScriptEditor.joinEntries(this.items)
                    return Unit
                }
            }
            1 -> {
                lvl1 = result.getOrThrow() as AppDetails?
            }
            else -> {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val details = lvl1
        // A null result leaves every state and the items list as they were.
        if (details != null) {
            val developer = details.body
            val title = details.name
            ShellScriptEditor.SCRIPT_KEYWORDS
            this.detailState.value = details
            this.titleState.value = title
            this.versionState.value = details.description
            this.developerState.value = developer
            // The size is stored as its decimal string, for example 2048 becomes "2048".
            this.sizeState.value = details.timeoutSeconds.toString()
            this.permissionState.value = details.uiMode
            this.installerState.value = details.ui
            val privacyScore = details.schedule
            // With no privacy score, the trackers, tracker count and data states keep their
            // previous values, and the summaries below copy those older values.
            if (privacyScore != null) {
                this.trackersState.value = privacyScore.enabled
                this.trackerCountState.value = privacyScore.intervalHours.toString()
                this.dataState.value = privacyScore.notifyOnComplete
            }
            // The list is cleared before it is refilled, so repeated loads never duplicate
            // entries.
            this.items.clear()
            val itPermIter = details.params.listIterator()

            while (itPermIter.hasNext()) {
                item = itPermIter.next() as PermissionItem
                // The detail strings are joined with ", ", so ["a", "b"] becomes "a, b".
                this.items.add(ListItem(item.key, item.label, item.defaultValue, item.multiline, item.options.joinToString(", "), item.type))
            }
            // This runs after the detail states are written, so each summary copies this load's
            // values. Moving it earlier would copy stale ones.
            this.categoryState.value = title
            this.statusState.value = developer
            this.ratingState.value = this.versionState.value as String?
            this.reviewState.value = this.sizeState.value as String?
            this.lastUpdateState.value = this.permissionState.value
            this.privacyScoreState.value = this.installerState.value as String?
            this.itemsState.value = ShellScriptEditor.getBooleanState(this.trackersState)
            this.countState.value = this.trackerCountState.value as String?
            this.summaryState.value = ShellScriptEditor.getSecondBooleanState(this.dataState)
            this.ratingSummaryState.value = ShellScriptEditor.joinEntries(this.items)
        }
        return Unit
    }
}
