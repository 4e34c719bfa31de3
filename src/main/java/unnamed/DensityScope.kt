/*
 * Provides density and size conversions by forwarding to a DensityDelegate, and also serves as a
 * continuation for the owner's pending work. When it is resumed, it removes itself from the
 * owner's pending collection under the owner's lock, then passes the result to the outer
 * continuation. The timeout helpers start a PollingSuspendLambda on the owner's nodeScope and
 * cancel it once the block finishes. awaitLayoutDirection parks a continuation in
 * pendingContinuation so a later timeout failure can resume it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

public class DensityScope(
    private val ownerDensity: DensityDelegate,
    private val outerContinuation: CancellableContinuation<Any?>,
) : cw0, Continuation<Any?> {
    /**
     * Written by awaitLayoutDirection; the shown code never reads it.
     */
    private var layoutDirection: s93 = s93.Main
    /**
     * Holds the continuation that runWithTimeout fails with TimeoutSignal when the time is not
     * positive.
     */
    private var pendingContinuation: CancellableContinuation<Any?>? = null
    private val emptyContext: CoroutineContext = EmptyCoroutineContext
    private val densityDelegate: DensityDelegate = ownerDensity

    override val context: CoroutineContext
        get() = emptyContext

    // Half of the width and height missing to reach the minimum touch size, packed as two float bit patterns.
    fun centerOffsetPacked(): Long {
        // The high 32 bits of the converted minimum touch size are float bits, while layoutSize
        // holds plain ints. Example: a touch width of 48.0 and a layout width of 40 give (48 - 40)
        // / 2 = 4. A layout larger than the touch size clamps to 0.
        val previousOwner: DensityDelegate = ownerDensity
        val canvasSize: Long = previousOwner.g0(layoutNodeOf(previousOwner).viewConfig.minTouchSize())
        val loadingBackground: Long = previousOwner.layoutSize
        val rightDp: Float = Math.max(0.0f, Float.fromBits((canvasSize shr 32).toInt()) - (loadingBackground shr 32).toInt().toFloat()) / 2.0f
        val topDp: Float = Math.max(0.0f, Float.fromBits((canvasSize and 4294967295L).toInt()) - (loadingBackground and 4294967295L).toInt().toFloat()) / 2.0f
        // Packs the horizontal half-gap into the high word and the vertical one into the low word.
        // The mask keeps a negative bit pattern from spilling into the high word.
        return rightDp.toRawBits().toLong() shl 32 or (topDp.toRawBits().toLong() and 4294967295L)
    }

    override fun b(): Float = densityDelegate.b()

    override fun n(): Float = densityDelegate.n()

    /**
     * The owner lock is released before the outer continuation runs, so code resumed from here
     * never runs while holding that lock.
     */
    override fun resumeWith(result: Result<Any?>) {
        val previousOwner: DensityDelegate = ownerDensity
        synchronized(previousOwner.lock) {
            previousOwner.pending.remove(this)
        }
        outerContinuation.resumeWith(result)
    }

    override fun C0(pxRatio: Float): Float {
        // Divides by the delegate's b(): 30 at b() = 3 gives 10. z does the inverse
        // multiplication.
        return pxRatio / densityDelegate.b()
    }

    override fun N(value: Long): Float {
        return densityDelegate.N(value)
    }

    override fun x(value: Long): Long {
        return densityDelegate.x(value)
    }

    override fun z(dpRatio: Float): Float {
        // Multiplies by b(): 10 at b() = 3 gives 30.
        return densityDelegate.b() * dpRatio
    }

    override fun l0(value: Long): Float {
        return densityDelegate.l0(value)
    }

    override fun t0(rect: Float): Long {
        return densityDelegate.t0(rect)
    }

    override fun g0(value: Long): Long {
        return densityDelegate.g0(value)
    }

    /**
     * Suspends until something resumes the stored continuation; the shown code resumes it only
     * with a TimeoutSignal failure.
     */
    suspend fun awaitLayoutDirection(direction: s93): Any? = suspendCancellableCoroutine { continuation ->
        layoutDirection = direction
        pendingContinuation = continuation
    }

    fun getViewConfiguration(): TouchConfig {
        return layoutNodeOf(ownerDensity).viewConfig
    }

    override fun X(pxRatio: Float): Int {
        return densityDelegate.X(pxRatio)
    }

    suspend fun runWithTimeout(
        timeMillis: Long,
        block: suspend DensityScope.() -> Any?,
    ): Any? {
        // A non-positive timeout fails the parked continuation at once, but the timer launch and
        // the block below still run.
        if (timeMillis <= 0) {
            pendingContinuation?.resumeWith(Result.failure(TimeoutSignal(timeMillis)))
        }
        // The timer coroutine belongs to the owner's nodeScope, so it does not live in this
        // scope's empty context.
        val timerJob = ownerDensity.nodeScope.launch(
            block = PollingSuspendLambda(timeMillis, this, null),
        )

        // The finally block cancels the timer whether the block returns, throws or is cancelled.
        return try {
            block()
        } finally {
            timerJob.cancel(TimeoutCancelled)
        }
    }

    override fun w(sizePx: Float): Long {
        return densityDelegate.w(sizePx)
    }

    override fun z0(intSize: Int): Float {
        return densityDelegate.z0(intSize)
    }

    suspend fun runWithTimeoutOrNull(
        timeMillis: Long,
        block: suspend DensityScope.() -> Any?,
    ): Any? = try {
        // Only TimeoutSignal becomes null; every other exception still propagates.
        runWithTimeout(timeMillis, block)
    } catch (e: TimeoutSignal) {
        null
    }
}
