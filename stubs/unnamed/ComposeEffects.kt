// Stand-in for Compose's effect machinery: LaunchedEffect, rememberCoroutineScope and collectAsState, running in the composition's coroutine scope.
package unnamed

import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ComposeEffects {
    /** Starts block once this position is remembered, and again (cancelling the last run) when a key changes. */
    @JvmStatic
    fun launchedEffect(composer: Composer, keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) {
        var changed = false
        for (key in keys) {
            changed = composer.changed(key) or changed
        }
        val current = composer.rememberedValue()
        if (changed || current === Composer.EMPTY) {
            composer.updateRememberedValue(LaunchedEffectRun(composer.composition.scope, block))
        }
    }

    /** A LaunchedEffect whose block is a decompiled suspend lambda taking the scope. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffectBlock(composer: Composer, keys: Array<out Any?>, block: kotlin.jvm.functions.Function2<*, *, *>) {
        launchedEffect(composer, keys, block as suspend CoroutineScope.() -> Unit)
    }

    /** A coroutine scope that lives as long as its position in the composition. */
    @JvmStatic
    fun compositionScope(composer: Composer): CoroutineScope =
        CompositionCoroutineScope(composer.composition.scope.coroutineContext + Job(composer.composition.scope.coroutineContext[Job]))

    /** Keeps state up to date with the latest value of flow while this position stays. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectInto(composer: Composer, flow: Flow<*>, context: CoroutineContext?, state: MutableValue<Any?>) {
        val ctx = context ?: EmptyCoroutineContext
        launchedEffect(composer, arrayOf(flow, ctx)) {
            if (ctx == EmptyCoroutineContext) {
                flow.collect { state.value = it }
            } else {
                withContext(ctx) { flow.collect { state.value = it } }
            }
        }
    }
}

private class LaunchedEffectRun(val scope: CoroutineScope, val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(block = block)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        onForgotten()
    }
}

private class CompositionCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope, RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {
        cancel()
    }

    override fun onAbandoned() {
        cancel()
    }
}

/**
 * The frame clock of a composition's coroutines (what animations wait on): each frame comes on the
 * next turn of the dispatcher, 16 ms of animation time after the last, so an animation runs to its
 * end as the main looper is idled.
 */
class SteppingFrameClock : androidx.compose.runtime.MonotonicFrameClock {
    private var frameTimeNanos = 0L

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        kotlinx.coroutines.yield()
        frameTimeNanos += 16_000_000L
        return onFrame(frameTimeNanos)
    }
}
