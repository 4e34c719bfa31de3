package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * The run panel's Run button (kind 0) and its run-again button after a finished or cancelled run
 * (kind 1): runs the loaded script against the app [label] with the panel's inputs (a typed value,
 * else the parameter's default), which are first saved for the script [id] so its schedule runs
 * with them too. The output replaces the panel's lines and the status goes RUNNING, then
 * RunFinished with the exit code; the run's job is kept in [jobState] for the stop button. After
 * the run the script is read again, so the panel shows its recorded last run.
 */
class RunHandler(
    private val outputLines: ObservableList,
    private val valueMap: ObservableMap,
    private val scope: CoroutineScope,
    private val scriptState: MutableValue<Any?>,
    private val statusState: MutableValue<Any?>,
    private val runner: ScriptHost,
    private val label: String,
    private val repo: ScriptRepository,
    private val id: String,
    private val jobState: MutableValue<Any?>,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any {
        val script = scriptState.value as AppDetails? ?: return Unit
        val inputs = LinkedHashMap<String, Any?>()
        for (param in script.params) {
            val key = (param as ScriptParam).key
            inputs[key] = valueMap[key] ?: param.defaultValue
        }
        outputLines.clear()
        statusState.value = RunPhase.RUNNING
        val job: Job = scope.launch {
            withContext(Dispatchers.IO) { repo.saveParams(id, inputs) }
            val result = runner.recordUsage(script, label, inputs)
            outputLines.addAll(result.output)
            scriptState.value = withContext(Dispatchers.IO) { repo.load(id, script.appId) } ?: script
            statusState.value = RunFinished(result.exitCode)
        }
        jobState.value = job
        return Unit
    }
}
