package unnamed

import kotlinx.coroutines.CoroutineScope

/** Applies render changes to a launched app, in its own scope. */
interface RenderController {
    val scope: CoroutineScope

    suspend fun launchRenderChanges(packageName: String)
}
