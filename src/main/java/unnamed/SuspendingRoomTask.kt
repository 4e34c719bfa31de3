/*
 * A single coroutine state machine carries four suspendable jobs, and the variant passed at
 * construction picks which branch of each method runs. invoke calls create to build a fresh copy
 * bound to the caller's continuation, then starts it with invokeSuspend(Unit). invokeSuspend is
 * re-entered on every resumption: label records which suspending call was last made, and state
 * keeps the value that later steps need (scope, controller, connection or holder). It returns
 * COROUTINE_SUSPENDED while a callee is pending, Unit when finished, and null after reporting a
 * resume that came before invoke.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Suspendable block shared by several coroutine tasks; [variant] selects which one runs:
 * 0 starts a session, 1 animates progress, 2 clears database tables, 3 ends a pending press.
 */
class SuspendingRoomTask : CoroutineLambda, TwoArgFunction {
    /**
     * Resumption point within the running variant; 0 on a fresh copy, and each branch sets it just
     * before a suspending call so the next entry skips finished steps.
     */
    @JvmField
    var label: Int = 0

    /**
     * Values other than 0, 1 and 2 all take the else branches, and create rebuilds such a task as
     * variant 3.
     */
    @JvmField
    val variant: Int

    /**
     * Holds a Session, AnimationState, Database or MutableValue for variants 0 to 3, going by the
     * casts in create.
     */
    @JvmField
    val first: Any?

    @JvmField
    val flag: Boolean

    /**
     * Holds a Context, ProgressCallback, table-name array or EventSink for variants 0 to 3.
     */
    @JvmField
    val second: Any?

    @JvmField
    var state: Any? = null

    constructor(variant: Int, continuation: CoroutineContinuation?, first: Any?, second: Any?, flag: Boolean) : super(2, continuation) {
        this.variant = variant
        this.first = first
        this.flag = flag
        this.second = second
    }

    /**
     * Variant 1 keeps its ProgressController in state rather than first, so create and
     * invokeSuspend read the controller from state.
     */
    constructor(
        flag: Boolean,
        controller: ProgressController?,
        spec: AnimationState?,
        callback: ProgressCallback?,
        continuation: CoroutineContinuation?
    ) : super(2, continuation) {
        this.variant = 1
        this.flag = flag
        this.state = controller
        this.first = spec
        this.second = callback
    }

    /**
     * Copies the configuration into a new instance tied to completion; for variants 0 and 2 the
     * invocation value becomes the copy's state, while variants 1 and 3 drop it.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val second = this.second
        val first = this.first
        return when (variant) {
            0 -> {
                val task = SuspendingRoomTask(0, completion, first as Session?, second as Context?, flag)
                task.state = value
                task
            }
            1 -> {
                // Carried over from state, where the variant 1 constructor stored it; the
                // invocation value is not used.
                val controller = this.state as ProgressController?
                val spec = first as AnimationState?
                val callback = second as ProgressCallback?
                SuspendingRoomTask(flag, controller, spec, callback, completion)
            }
            2 -> {
                val task = SuspendingRoomTask(2, completion, first as Database?, second as Array<String>?, flag)
                task.state = value
                task
            }
            else -> SuspendingRoomTask(3, completion, first as MutableValue?, second as EventSink?, flag)
        }
    }

    /**
     * The first argument is a CoroutineScope, except in variant 2, where it is the Connection to clear.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (variant) {
            // Each call runs a new copy, so label starts at 0 and this instance's own label is
            // never advanced.
            0 -> (create(p1 as CoroutineScope?, p2 as CoroutineContinuation?) as SuspendingRoomTask).invokeSuspend(unit)
            1 -> (create(p1 as CoroutineScope?, p2 as CoroutineContinuation?) as SuspendingRoomTask).invokeSuspend(unit)
            2 -> (create(p1 as Connection?, p2 as CoroutineContinuation?) as SuspendingRoomTask).invokeSuspend(unit)
            else -> (create(p1 as CoroutineScope?, p2 as CoroutineContinuation?) as SuspendingRoomTask).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                val session = first as Session?
                val scope = state as CoroutineScope?
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumedAt = label
                var outcome: Any? = null
                // Variant 0 runs label 0 (background switch), then label 1 (after the switch),
                // then label 2 (after start returns).
                if (resumedAt == 2) {
                    // Failures of the start step are swallowed
                    try {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } catch (e: Throwable) {
                        // At label 2, a failed start ends the task with Unit instead of
                        // rethrowing.
                        return unit
                    }
                } else {
                    if (resumedAt == 0) {
                        ResultUtils.throwOnFailure(result)
                        val executors = session!!.executors
                        state = scope
                        label = 1
                        // Runs FlagTask on the background executor's context, suspending this
                        // coroutine until it completes.
                        val switched = Suspensions.switchContext(
                            ExecutorContexts.of(executors.background),
                            FlagTask(flag, null, 19),
                            this
                        )
                        // A non-suspended result is replaced by Unit, so the test is true only
                        // when switched is the suspend marker.
                        if ((if (switched != suspended) unit else switched) == suspended) {
                            return suspended
                        }
                    } else if (resumedAt == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        // Only labels 0 to 2 are valid here; any other value is reported and
                        // yields null.
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // With flag set, only the background step runs and the session is never
                    // started.
                    if (flag) {
                        return unit
                    }
                    val context = second as Context?
                    try {
                        val starter = SessionStarter.INSTANCE
                        val recordStore = session!!.recordStore
                        val executors = session.executors
                        val settingsStore = session.settingsStore
                        // The scope is released before the last suspension because label 2 does
                        // not read it.
                        state = null
                        label = 2
                        // Exceptions thrown by start are swallowed just like the failures seen on
                        // resumption at label 2.
                        outcome = starter.start(context, recordStore, executors, settingsStore, false, this)
                    } catch (e: Throwable) {
                        return unit
                    }
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                try {
                    // The Boolean is only cast and a failed cast is ignored, so the start result
                    // never changes the return value.
                    outcome as Boolean
                } catch (e: Throwable) {
                }
                return unit
            }
            1 -> {
                val controller = state as ProgressController
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumedAt = label
                when (resumedAt) {
                    0 -> ResultUtils.throwOnFailure(result)
                    // Labels 1 and 2 are checked inside the try below, so a failure on resumption
                    // still stops the controller.
                    1, 2 -> {
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // setRunning(false) runs on both normal completion and exception, and the
                // exception is rethrown afterwards.
                try {
                    val outcome: Any?
                    if (resumedAt == 2) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        if (resumedAt == 1) {
                            ResultUtils.throwOnFailure(result)
                        } else if (flag) {
                            // Restart from zero before animating to full progress
                            label = 1
                            // If the snap suspends, resumption at label 1 skips this branch and
                            // goes straight to the animation.
                            if (controller.progress.snapTo(this, 0.0f) == suspended) {
                                return suspended
                            }
                        }
                        val progress = controller.progress
                        val spec = first as AnimationState?
                        val callback = second as ProgressCallback?
                        val listener = ProgressUpdate(callback, controller, 0)
                        label = 2
                        // Animates progress to 1.0 with the stored spec while the listener passes
                        // updates to the callback.
                        outcome = AnimatedValue.animateToDefault(progress, 1.0f, spec, listener, this, 4)
                        if (outcome == suspended) {
                            return suspended
                        }
                    }
                    outcome as AnimationOutcome?
                } catch (e: Throwable) {
                    controller.setRunning(false)
                    throw e
                }
                controller.setRunning(false)
                return unit
            }
            2 -> {
                val database = first as Database
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumedAt = label
                // Label 6 means VACUUM has completed, so only the invalidation refresh remains.
                if (resumedAt == 6) {
                    ResultUtils.throwOnFailure(result)
                    val tracker = database.invalidationTracker
                    tracker.core.refresh(tracker.refreshStart, tracker.refreshDone)
                    return unit
                }
                // Valid labels for variant 2 run from 0 to 6.
                if (resumedAt < 0 || resumedAt > 5) {
                    StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val connection: Connection
                if (resumedAt == 0) {
                    ResultUtils.throwOnFailure(result)
                    // At label 0 the connection is the one create stored; at later labels it is
                    // the copy saved before suspending.
                    connection = state as Connection
                } else {
                    connection = state as Connection
                    ResultUtils.throwOnFailure(result)
                }
                // The resumedAt <= n blocks form a fall-through chain: resuming at label 3, for
                // example, skips the first two blocks and starts with the second inTransaction
                // query.
                if (resumedAt <= 1) {
                    val inTransaction: Any?
                    if (resumedAt == 0) {
                        state = connection
                        label = 1
                        inTransaction = connection.inTransaction(this)
                        if (inTransaction == suspended) {
                            return suspended
                        }
                    } else {
                        // On resumption at label 1, result carries the answer from the first
                        // inTransaction call.
                        inTransaction = result
                    }
                    // The tracker is synced only when the connection is not already inside a
                    // transaction.
                    if (!(inTransaction as Boolean)) {
                        val tracker = database.invalidationTracker
                        state = connection
                        label = 2
                        if (tracker.sync(this) == suspended) {
                            return suspended
                        }
                    }
                }
                if (resumedAt <= 2) {
                    val type = TransactionType.IMMEDIATE
                    // Clears the tables named in second, passing along flag, inside an IMMEDIATE
                    // transaction.
                    val block = ClearTablesBlock(flag, second as Array<String>?, null)
                    state = connection
                    label = 3
                    if (connection.withTransaction(type, block, this) == suspended) {
                        return suspended
                    }
                }
                if (resumedAt <= 4) {
                    val stillInTransaction: Any?
                    if (resumedAt <= 3) {
                        state = connection
                        label = 4
                        stillInTransaction = connection.inTransaction(this)
                        if (stillInTransaction == suspended) {
                            return suspended
                        }
                    } else {
                        // On resumption at label 4, result carries the answer from the second
                        // inTransaction call.
                        stillInTransaction = result
                    }
                    // Compaction is only possible outside of an enclosing transaction
                    if (stillInTransaction as Boolean) {
                        // This exit skips the checkpoint, VACUUM and the tracker refresh.
                        return unit
                    }
                    state = connection
                    label = 5
                    // Resuming at label 5 falls past this block to VACUUM.
                    if (SqlUtils.execSQL(connection, "PRAGMA wal_checkpoint(FULL)", this) == suspended) {
                        return suspended
                    }
                }
                // state is cleared because resumption at label 6 does not use the connection.
                state = null
                label = 6
                if (SqlUtils.execSQL(connection, "VACUUM", this) == suspended) {
                    return suspended
                }
                val tracker = database.invalidationTracker
                // Reached when VACUUM did not suspend; this is the same refresh done at label 6.
                tracker.core.refresh(tracker.refreshStart, tracker.refreshDone)
                return unit
            }
            else -> {
                var holder = first as MutableValue
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // With no pending press, the task returns without emitting anything.
                        val press = holder.value as PressEvent? ?: return unit
                        val sink = second as EventSink?
                        val event: UiEvent = if (flag) ReleaseEvent(press) else CancelEvent(press)
                        // When the sink is null, nothing is emitted, but the holder is still
                        // cleared below.
                        if (sink != null) {
                            state = holder
                            label = 1
                            if (sink.emit(event, this) == suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        // The holder is restored from state, where it was saved before emit
                        // suspended.
                        holder = state as MutableValue
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs only after any emit has finished, so the press is cleared after its end
                // event has been sent.
                holder.value = null
                return unit
            }
        }
    }
}
