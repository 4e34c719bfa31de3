/*
 * Runs `runIndexTask(i)` in `withContext` on what `os.b` returns for the store's executor, and
 * scrolls the list to index `i` within `listState.d`.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun WorkerCoroutine0(app: AppContainer, i: Int) {
    withContext(os.b(app.store.executor)) {
        runIndexTask(i)
    }
}

suspend fun WorkerCoroutine1(screen: ListScreenModel, i: Int) {
    val listState = screen.list.listState
    listState.d(is2.Default) {
        scrollToIndex(listState, i)
    }
}
