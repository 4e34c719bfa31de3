package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * The script editor's Delete button, in the editor's coroutine scope: removes the loaded script's
 * file (and its saved parameter values) on IO, cancels its schedule's work pk_script_<id>, then
 * calls onAction. Before the script has loaded there is nothing to remove and only onAction runs.
 */
class DeleteAction(
    private val loadedState: MutableValue<*>,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val onAction: () -> Any?,
    private val repository: ScriptRepository,
    private val scope: String,
) : () -> Any? {
    override fun invoke(): Any {
        val loaded = loadedState.value as AppDetails?
        coroutineScope.launch {
            if (loaded != null) {
                withContext(Dispatchers.IO) {
                    repository.delete2(loaded.id, loaded.appId)
                    WorkProgressSink.forContext(context).cancelUniqueWork("pk_script_${loaded.id}")
                }
            }
            onAction.invoke()
        }
        return Unit
    }
}
