/*
 * Runs many unrelated coroutine bodies from one suspend-lambda class, picking the body by the
 * `kind` number fixed at construction. Constructors store captured values in five untyped slots.
 * `create` copies those slots into a fresh instance for each call and places the lambda argument
 * into a slot that depends on `kind`. `invoke` then starts that copy through `invokeSuspend` at
 * state 0. Each body is a resumable state machine: before a call that may suspend it writes its
 * live locals into the slots and sets `state`, and on resume it reads them back, so a slot can
 * hold a captured input first and a spilled local later.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.view.View

import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.data.ScriptShellBridge

import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Message passed to Failures.illegalState whenever a body finds a `state` value none of its
 * branches handles; that body then returns null.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

/**
 * Several suspend lambdas sharing one class: [kind] selects the body that runs,
 * [state] is the resume point and the slot fields hold the captured values.
 */
class CoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. It is 0 on first entry, and each body sets it just before
     * a call that may return COROUTINE_SUSPENDED, so the next invokeSuspend re-enters at the
     * matching branch.
     */
    var state: Int = 0
    /**
     * Chosen by the constructor and never changed afterwards; both `create` and `invokeSuspend`
     * switch on it, so the two switches must agree on which slots each kind uses.
     */
    val kind: Int
    /**
     * For kinds 1, 7, 13, 20 and 24, `create` puts the lambda argument here. Several bodies later
     * reuse it to spill a local across a suspension, such as a lock, an iterator or the previous
     * settings.
     */
    var first: Any? = null
    /**
     * Holds a captured value for most kinds. Kind 6 receives the lambda argument here, and kind 21
     * reuses it to remember the last emitted value.
     */
    var third: Any? = null
    /**
     * Holds a captured value, but kinds 18 and 21 overwrite it while running: 18 uses it for the
     * preferences and 21 for the flow collector.
     */
    var fourth: Any? = null
    /**
     * The only slot declared val. Every body treats it as a captured input and never spills into
     * it.
     */
    val fifth: Any?
    var second: Any? = null

    /**
     * Kind 21 (collectSnapshotChanges): the block to read goes into `fifth`. `create` later puts
     * the flow collector argument into `fourth`.
     */
    constructor(block: () -> Any?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 21
        fifth = block
    }

    /**
     * Kind 23 (applySettings): the model goes into `third`, the settings key into `second`, the
     * new settings into `fourth`, and the toggle state into `fifth`.
     */
    constructor(
        model: MainModel,
        key: String,
        settings: AppSettings,
        toggle: MutableState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 23
        third = model
        second = key
        fourth = settings
        fifth = toggle
    }

    /**
     * Kind 16: saves `content` for `script` through `store` on the IO dispatcher. It then cancels
     * the script's scheduled work by name and calls `onDone`.
     */
    constructor(
        context: Context,
        script: Script,
        onDone: () -> Any?,
        store: ScriptStore,
        content: String,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 16
        first = context
        third = script
        fourth = onDone
        fifth = store
        second = content
    }

    /**
     * Kind 18: reads the AI provider, model and key presence from the bridge's preferences. It
     * then delivers a JSON summary to `callbackId`.
     */
    constructor(bridge: ScriptShellBridge, callbackId: String, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 18
        fifth = bridge
        third = callbackId
    }

    /**
     * General three-slot constructor with the kind passed last. `create` uses it for kinds 15, 19,
     * 22 and 25, and for kinds 15, 22 and 25 it also fills `second` afterwards.
     */
    constructor(
        thirdValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        third = thirdValue
        fourth = fourthValue
        fifth = fifthValue
    }

    /**
     * General four-slot constructor. `create` uses it for kinds 1, 7, 9, 13, 20 and 24, and except
     * for kind 9 it puts the lambda argument into `first` afterwards.
     */
    constructor(
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        second = secondValue
        third = thirdValue
        fourth = fourthValue
        fifth = fifthValue
    }

    /**
     * General five-slot constructor. `create` uses it for kinds 2, 3 and 14, which take no lambda
     * argument.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        first = firstValue
        second = secondValue
        third = thirdValue
        fourth = fourthValue
        fifth = fifthValue
    }

    /**
     * Kind 6: `items` is iterated and `entries` is the list the body appends to. `create` puts the
     * lambda argument into `third`, and that value is returned when `items` is empty.
     */
    constructor(items: List<*>, entries: ArrayList<*>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 6
        fourth = items
        fifth = entries
    }

    /**
     * Kind 17: hands the script, source and arguments to `engine`, with `output` wrapped as the
     * sink. The engine's result is returned unchanged.
     */
    constructor(
        engine: ScriptEngine,
        script: Script,
        source: String,
        arguments: Map<*, *>,
        output: ConcurrentLinkedQueue<*>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 17
        first = engine
        third = script
        second = source
        fourth = arguments
        fifth = output
    }

    /**
     * Kind 15. Slot contents: `second` holds the CoroutineScope argument, `third` the Recomposer,
     * `fourth` the recomposition block and `fifth` the frame clock. It claims the recomposer for
     * this scope's Job, installs a global apply observer and joins the running set. It then
     * invalidates existing scopes and runs the block inside coroutineScope. Whether the block
     * finishes, fails or resumes later, the shared tail disposes the observer, releases the runner
     * slot and leaves the running set before any failure is rethrown.
     */
    private fun runRecomposer(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.state
        val runnerJob: Job
        val observerHandle: ObserverHandle
        var failure: Throwable? = null
        if (state == 0) {
            Helpers.throwOnFailure(result)
            // This Job becomes the recomposer's runner. The scope in `second` is not needed
            // afterwards, which is why `second` can hold the Job across the suspension.
            runnerJob = CoroutineUtils.job((second as CoroutineScope).coroutineContext)
            val recomposer = third as Recomposer
            synchronized(recomposer.stateLock) {
                val closeCause = recomposer.closeCause
                if (closeCause != null) {
                    throw closeCause
                }
                // Any recomposer state ordered at or before ShuttingDown is refused; a recorded
                // close cause is thrown ahead of this check.
                if ((recomposer.stateFlow.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                    throw IllegalStateException("Recomposer shut down")
                }
                // Only one runner per recomposer. A second concurrent call fails here instead of
                // replacing the first Job.
                if (recomposer.runnerJob != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                recomposer.runnerJob = runnerJob
                // A non-null result from deriveStateLocked is reported through RuntimeErrors.error
                // with this message. The same check repeats in the shutdown tail.
                if (recomposer.deriveStateLocked() != null) {
                    RuntimeErrors.error("called outside of runRecomposeAndApplyChanges")
                }
            }
            val applyObserver = ApplyObserver(21, third as Recomposer)
            GlobalSnapshots.advance(GlobalSnapshots.globalSnapshot)
            // The observer list is replaced under GlobalSnapshots.lock, so concurrent
            // registrations cannot lose each other's entry.
            synchronized(GlobalSnapshots.lock) {
                GlobalSnapshots.applyObservers = CollectionHelpers.plus(GlobalSnapshots.applyObservers, applyObserver)
            }
            // This handle is the only way the tail can remove the apply observer again, so it is
            // spilled into `first` across the suspension.
            observerHandle = ObserverHandle(applyObserver)
            val info = (third as Recomposer).recomposerInfo
            // Register this recomposer in the shared set of running recomposers.
            do {
                val running = Recomposer.runningRecomposers
                val current = running.value as PersistentOrderedSet
                val end = EndOfChain.INSTANCE
                val links = current.hashMap
                val updated: PersistentOrderedSet
                // Already registered: `updated` is `current`, so the loop exits without a
                // compare-and-set.
                if (links.containsKey(info)) {
                    updated = current
                } else if (current.isEmpty()) {
                    // Empty set: the info becomes both first and last, and both of its links point
                    // to EndOfChain.
                    val map = links.put(info, Links(end, end))
                    updated = PersistentOrderedSet(info, info, map)
                } else {
                    // Non-empty set: append at the end. The old last element's next link becomes
                    // the info, and the info links back to it with EndOfChain as next. For
                    // example, [A] becomes A:(prev, info) and info:(A, end), with first A and last
                    // info.
                    val lastElement = current.lastElement
                    val lastLinks = links.get(lastElement)!! as Links
                    val map = links.put(lastElement, Links(lastLinks.previous, info)).put(info, Links(lastElement, end))
                    updated = PersistentOrderedSet(current.firstElement, info, map)
                }
            } while (current !== updated && !running.compareAndSet(current, updated))
            try {
                val recomposer2 = third as Recomposer
                // The composition list is copied under stateLock, and the slot tables are walked
                // outside the lock.
                val compositions = synchronized(recomposer2.stateLock) {
                    recomposer2.knownCompositionsLocked()
                }
                val size = compositions.size
                for (index in 0 until size) {
                    // Each slot that is a RecomposeScope with a non-null owner is invalidated
                    // through that owner; all other slot values are skipped.
                    for (slot in (compositions[index] as Composition).slotTable.slots) {
                        val scope: RecomposeScope? = if (slot is RecomposeScope) slot else null
                        if (scope != null) {
                            val owner = scope.owner
                            if (owner != null) {
                                owner.invalidate(scope, null)
                            }
                        }
                    }
                }
                val block = RecomposeBlockTask(fourth as RecompositionBlock, fifth as FrameClock, null, 28)
                // Spill before suspending: `second` now holds the Job and `first` the observer
                // handle, so state 1 can run the same cleanup.
                second = runnerJob
                first = observerHandle
                this.state = 1
                // If coroutineScope completes without suspending, control falls through to the
                // shared tail below with no failure recorded.
                val outcome = CoroutineScopes.coroutineScope(block, this)
                if (outcome === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                // The failure is held rather than thrown, so the cleanup tail still runs before it
                // is rethrown.
                failure = e
            }
        } else {
            if (state != 1) {
                Failures.illegalState(RESUME_ERROR)
                return null
            }
            observerHandle = first as ObserverHandle
            runnerJob = second as Job
            try {
                // The block's outcome from a resumed run is checked here. A failure is recorded
                // the same way as on the first pass.
                Helpers.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
        }
        // Shared tail for both entry paths. The observer is disposed first, then the runner slot
        // is released under the lock.
        observerHandle.dispose()
        val recomposer = third as Recomposer
        synchronized(recomposer.stateLock) {
            // The slot is cleared only if it still holds this Job, so another runner's
            // registration is left alone.
            if (recomposer.runnerJob === runnerJob) {
                recomposer.runnerJob = null
            }
            if (recomposer.deriveStateLocked() != null) {
                RuntimeErrors.error("called outside of runRecomposeAndApplyChanges")
            }
        }
        // Removes the info added by the loop above, even when the block failed.
        SharedCompanion.removeRunning((third as Recomposer).recomposerInfo)
        if (failure != null) {
            throw failure
        }
        return Unit
    }

    /**
     * Kind 19. Slot contents: `third` holds the SeekableTransitionState, `fourth` the target and
     * `fifth` the Transition. `first` and `second` are used only as spill space. The steps follow
     * the state numbers. State 1 means the mutex was acquired. State 2 means a frame passed. State
     * 3 means composition was awaited. State 4 means animations ran. State 5 means moveToTarget
     * finished.
     */
    private fun animateSeekableTransition(result: Any?): Any? {
        val transition = fifth as Transition
        val target = fourth
        val seekState = third as SeekableTransitionState
        val suspended = COROUTINE_SUSPENDED
        val state = this.state
        var step: Int
        var lockedState: SeekableTransitionState? = null
        var mutex: Mutex? = null
        if (state == 0) {
            Helpers.throwOnFailure(result)
            val current = seekState.currentStateHolder.value
            // When the target differs from the current state, the seek restarts from scratch. It
            // ends all animations, sets the fraction and play time to 0 and points the transition
            // at the target. The old current value becomes the target state, and the current
            // holder takes the new target.
            if (target != current) {
                SeekableTransitionState.endAllAnimations(seekState)
                seekState.setFraction(0.0f)
                transition.updateTarget(target)
                transition.setPlayTimeNanos(0L)
                seekState.updateTargetState(current)
                seekState.currentStateHolder.value = target
            }
            val lock = seekState.mutex
            first = lock
            second = seekState
            this.state = 1
            // The lock call may suspend. The lock and the state are spilled first so state 1 can
            // read composedTargetState under the lock.
            if (lock.lock(this) === suspended) {
                return suspended
            }
            mutex = lock
            lockedState = seekState
            step = 1
        } else if (state == 1) {
            lockedState = second as SeekableTransitionState
            mutex = first as Mutex
            Helpers.throwOnFailure(result)
            step = 1
        } else if (state == 2 || state == 3 || state == 4) {
            Helpers.throwOnFailure(result)
            step = state
        } else if (state == 5) {
            Helpers.throwOnFailure(result)
            seekState.setFraction(0.0f)
            return Unit
        } else {
            Failures.illegalState(RESUME_ERROR)
            return null
        }
        if (step == 1) {
            val composedTarget: Any?
            try {
                composedTarget = lockedState!!.composedTargetState
            } finally {
                // The unlock sits in finally, so the mutex is released even if reading
                // composedTargetState throws.
                mutex!!.unlock(null)
            }
            // When the composed target already equals the requested target, the frame wait and the
            // composition wait are both skipped.
            if (target == composedTarget) {
                step = 3
            } else {
                first = null
                second = null
                this.state = 2
                var outcome: Any?
                if (seekState.lastFrameTimeNanos == Long.MIN_VALUE) {
                    val callback = seekState.frameCallback
                    outcome = FrameClocks.monotonicFrameClock(context).withFrameNanos(this, callback)
                    if (outcome !== suspended) {
                        outcome = Unit
                    }
                } else {
                    outcome = seekState.animateOneFrame(this)
                    if (outcome !== suspended) {
                        outcome = Unit
                    }
                }
                if (outcome === suspended) {
                    return suspended
                }
                step = 2
            }
        }
        if (step == 2) {
            this.state = 3
            if (SeekableTransitionState.awaitComposition(seekState, this) === suspended) {
                return suspended
            }
            step = 3
        }
        if (step == 3) {
            val targetHolder = seekState.targetStateHolder
            val fraction = seekState.fractionState
            // If the target state already equals the target, the body returns here. It then skips
            // animation setup, updateTargetState, moveToTarget and the fraction reset.
            if (Equality.areEqual(targetHolder.value, target)) {
                return Unit
            }
            // A seeking animation is set up only while the fraction is below 1.
            if (fraction.getFloatValue() < 1.0f) {
                var animation = seekState.currentAnimation
                // This branch runs when there is no animation or when the current one has a
                // non-null spec. An existing animation whose spec is already null is kept as it
                // is.
                if (animation == null || !Equality.areEqual(null, animation.spec)) {
                    val spec = animation?.spec
                    // Velocity starts from the shared initial value. When a spec exists, it is
                    // replaced by the spec's velocity at the animation's current progress,
                    // starting from the animation's own initial velocity if it has one.
                    var velocity = SeekableTransitionState.initialVelocity
                    if (spec != null) {
                        val progress = animation!!.progressNanos
                        val vector = animation.valueVector
                        val initial = animation.initialVelocity
                        val startVelocity = if (initial == null) velocity else initial
                        velocity = spec.getVelocityFromNanos(progress, vector, SeekableTransitionState.targetVelocity, startVelocity) as AnimationVector1D
                    } else if (animation != null && animation.progressNanos != 0L) {
                        val duration = animation.durationNanos
                        val seconds = (if (duration == Long.MIN_VALUE) seekState.totalDurationNanos else duration).toFloat() / 1E09f
                        if (!(seconds <= 0.0f)) {
                            velocity = AnimationVector1D(1.0f / seconds)
                        }
                    }
                    if (animation == null) {
                        animation = SeekingAnimation()
                    }
                    val vector = animation.valueVector
                    // The animation is reset to start from the current fraction, with no spec,
                    // zero progress, the total duration and the velocity found above.
                    animation.spec = null
                    animation.isComplete = false
                    animation.start = fraction.getFloatValue()
                    vector.set(fraction.getFloatValue(), 0)
                    val totalDuration = seekState.totalDurationNanos
                    animation.durationNanos = totalDuration
                    animation.progressNanos = 0L
                    animation.initialVelocity = velocity
                    // Remaining time covers only the unplayed part. For example, a fraction of
                    // 0.25 with a total of 400,000,000 ns gives 300,000,000 ns.
                    animation.remainingDurationNanos = SharedHelpers.roundToLong((1.0 - fraction.getFloatValue()) * totalDuration)
                    seekState.currentAnimation = animation
                }
            }
            first = null
            second = null
            this.state = 4
            // The spills are cleared before this point, so states 4 and 5 rely only on the
            // captured slots.
            if (SeekableTransitionState.runAnimations(seekState, this) === suspended) {
                return suspended
            }
        }
        // The target is committed before moveToTarget, and the fraction is reset to 0 once it
        // returns.
        seekState.updateTargetState(target)
        this.state = 5
        if (SeekableTransitionState.moveToTarget(seekState, this) === suspended) {
            return suspended
        }
        seekState.setFraction(0.0f)
        return Unit
    }

    /**
     * Kind 20. Slot contents: `second` holds the message host, `third` the Context, `fourth` the
     * model and `fifth` the state that receives the report. `first` holds the lambda argument and
     * is cleared. It shows a progress message and runs the coherence check on Dispatchers.IO. It
     * then stores the report, or shows an "unavailable" message when the check fails or returns
     * null.
     */
    private fun checkCoherence(result: Any?): Any? {
        val host = second as MessageHost
        val suspended = COROUTINE_SUSPENDED
        val state = this.state
        val length = MessageLength.STANDARD
        val outcome: Any?
        if (state == 3) {
            Helpers.throwOnFailure(result)
            return Unit
        }
        if (state == 2) {
            // A failed check is wrapped in ResultFailure instead of thrown, so it ends in the
            // "unavailable" message.
            outcome = try {
                Helpers.throwOnFailure(result)
                result as CoherenceReport?
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        } else {
            if (state == 0) {
                Helpers.throwOnFailure(result)
                this.state = 1
                // The progress message is shown before the check starts; state 1 resumes straight
                // into the check.
                if (host.show("Checking coherence\u2026", length, this) === suspended) {
                    return suspended
                }
            } else if (state == 1) {
                Helpers.throwOnFailure(result)
            } else {
                Failures.illegalState(RESUME_ERROR)
                return null
            }
            val context = third as Context
            val model = fourth as MainModel
            outcome = try {
                first = null
                this.state = 2
                val checked = Coroutines.withContext(Dispatchers.IO, CoherenceCheckTask(model, null, context), this)
                if (checked === suspended) {
                    return suspended
                }
                checked as CoherenceReport?
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        }
        // A ResultFailure and a null report are handled alike: only a non-null report is written
        // to `fifth`.
        val report = (if (outcome is ResultFailure) null else outcome) as CoherenceReport?
        if (report != null) {
            (fifth as MutableState).value = report
        } else {
            first = null
            this.state = 3
            if (host.show("Coherence check unavailable", length, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 21. Slot contents: `fifth` holds the block and `fourth` the flow collector passed in as
     * the lambda argument. It reads the block through a SnapshotReader with a channel, emits the
     * first value, then waits on the channel. After each notification it reads again and emits
     * only values that differ from the last one emitted. The loop ends only by suspension or by an
     * exception, and the catch then releases the observer before rethrowing.
     */
    private fun collectSnapshotChanges(result: Any?): Any? {
        val block = fifth as () -> Any?
        val suspended = COROUTINE_SUSPENDED
        val state = this.state
        val reader: SnapshotReader
        val channel: ChangeChannel
        var lastValue: Any?
        val collector: FlowCollector
        var step: Int
        if (state == 0) {
            Helpers.throwOnFailure(result)
            collector = fourth as FlowCollector
            reader = SnapshotReader(1, false)
            reader.observer = SnapshotStateObserver()
            channel = Channels.create(1, 6, null)
            lastValue = null
            step = 0
        } else if (state == 1 || state == 2 || state == 3) {
            lastValue = third
            channel = second as ChangeChannel
            reader = first as SnapshotReader
            collector = fourth as FlowCollector
            step = state
        } else {
            Failures.illegalState(RESUME_ERROR)
            return null
        }
        try {
            if (step == 0) {
                // The first read always happens and its value is always emitted, even if it is
                // null.
                lastValue = reader.readObserved(channel, block)
                fourth = collector
                first = reader
                second = channel
                third = lastValue
                this.state = 1
                if (collector.emit(lastValue, this) === suspended) {
                    return suspended
                }
                step = 1
            } else {
                Helpers.throwOnFailure(result)
            }
            // After the first emit (step 1) or after resuming a later emit (step 3), the body
            // waits on the channel. Resuming at state 2 means a notification has already arrived,
            // so the loop is entered directly.
            if (step == 1 || step == 3) {
                fourth = collector
                first = reader
                second = channel
                third = lastValue
                this.state = 2
                if (channel.receive(this) === suspended) {
                    return suspended
                }
            }
            // Emit every new value read after a change notification arrives.
            do {
                val current = reader.readObserved(channel, block)
                // Equal reads are skipped. For example, reads 1, 1, 2 emit only 1 and 2. `third`
                // is set to the new value before emitting, so a resume at state 3 continues with
                // the right last value.
                if (!Equality.areEqual(current, lastValue)) {
                    fourth = collector
                    first = reader
                    second = channel
                    third = current
                    this.state = 3
                    if (collector.emit(current, this) === suspended) {
                        return suspended
                    }
                    lastValue = current
                }
                fourth = collector
                first = reader
                second = channel
                third = lastValue
                this.state = 2
            } while (channel.receive(this) !== suspended)
            return suspended
        } catch (e: Throwable) {
            // On any throwable, including cancellation, the reader's observer is unregistered from
            // this channel and disposed, and then the exception is rethrown.
            val registration = reader.observer as ObserverRegistration?
            if (registration != null) {
                registration.unregister(channel)
            }
            val active = reader.observer as ObserverRegistration?
            if (active == null) {
                Preconditions.fail("Called dispose on a manager that has been disposed of")
            }
            active!!.dispose()
            // Clearing the observer makes a later dispose hit the precondition above instead of
            // disposing twice.
            reader.observer = null
            throw e
        }
    }

    /**
     * Kind 22. Slot contents: `third` holds the model, `fourth` the status state and `fifth` the
     * details state. `second` holds the lambda argument and is cleared. It loads the status and
     * writes its enabled flag, using false when loading fails. Only if the status state then reads
     * true does it ask the integrity checker for a description, writing null on failure.
     */
    private fun refreshStatus(result: Any?): Any? {
        val model = third as MainModel
        val status = fourth as MutableState
        val suspended = COROUTINE_SUSPENDED
        val state = this.state
        val details: MutableState
        val text: Any?
        if (state == 2) {
            details = first as MutableState
            text = try {
                Helpers.throwOnFailure(result)
                result as String?
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        } else {
            val target: MutableState
            val enabled: Any?
            if (state == 1) {
                target = first as MutableState
                enabled = try {
                    Helpers.throwOnFailure(result)
                    (result as StatusSnapshot).enabled
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
            } else if (state == 0) {
                Helpers.throwOnFailure(result)
                target = status
                enabled = try {
                    val repository = model.dataRepository
                    first = status
                    this.state = 1
                    val loaded = repository.loadStatus(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    (loaded as StatusSnapshot).enabled
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
            } else {
                Failures.illegalState(RESUME_ERROR)
                return null
            }
            // A failed load writes false. The written value is cast as Boolean?, so a null flag
            // passes through unchanged.
            target.value = (if (enabled is ResultFailure) false else enabled) as Boolean?
            if (!StateHelpers.isTrue(status)) {
                return Unit
            }
            details = fifth as MutableState
            text = try {
                val checker = model.integrityChecker
                second = null
                first = details
                this.state = 2
                val described = checker.describe(this)
                if (described === suspended) {
                    return suspended
                }
                described as String?
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        }
        // A failed describe clears the details to null instead of keeping an older text.
        details.value = (if (text !is ResultFailure) text else null) as String?
        return Unit
    }

    /**
     * Kind 23. Slot contents: `second` holds the key, `third` the model, `fourth` the new settings
     * and `fifth` a toggle state. The steps run in order: load the previous settings for the key,
     * save the new ones, enable the primary and then the secondary feature if flagged, request the
     * scope, refresh profiles and notify. The previous settings are spilled into `first` across
     * every suspension from state 2 on.
     */
    private fun applySettings(result: Any?): Any? {
        val key = second as String
        val settings = fourth as AppSettings
        val model = third as MainModel
        val preferences = model.preferences
        val suspended = COROUTINE_SUSPENDED
        val state = this.state
        var previous: AppSettings?
        var step: Int
        when (state) {
            0 -> {
                Helpers.throwOnFailure(result)
                this.state = 1
                val loaded = preferences.loadSettings(key, this)
                if (loaded === suspended) {
                    return suspended
                }
                previous = loaded as AppSettings?
                step = 1
            }
            1 -> {
                Helpers.throwOnFailure(result)
                previous = result as AppSettings?
                step = 1
            }
            // States 2 to 5 restore the previous settings and resume at the step after the
            // suspended call. State 5 means the refresh is done, so only the change notification
            // remains.
            2, 3, 4, 5 -> {
                previous = first as AppSettings?
                Helpers.throwOnFailure(result)
                step = state
            }
            else -> {
                Failures.illegalState(RESUME_ERROR)
                return null
            }
        }
        if (step == 1) {
            first = previous
            this.state = 2
            if (preferences.saveSettings(key, settings, this) === suspended) {
                return suspended
            }
            step = 2
        }
        if (step == 2) {
            // Primary is only ever switched on here, never off. When the flag is false the body
            // moves to step 3 without a call.
            if (settings.flags().primaryEnabled) {
                first = previous
                this.state = 3
                if (preferences.setPrimaryEnabled(true, this) === suspended) {
                    return suspended
                }
            }
            step = 3
        }
        if (step == 3) {
            // Secondary is enabled only when the new settings flag it and the toggle state in
            // `fifth` reads true.
            if (settings.flags().secondaryEnabled && StateHelpers.isTrue(fifth as MutableState)) {
                first = previous
                this.state = 4
                if (preferences.setSecondaryEnabled(true, this) === suspended) {
                    return suspended
                }
            }
            step = 4
        }
        if (step == 4) {
            if (settings.flags().scopeEnabled) {
                // The scope request is made without waiting on it, and the profile refresh that
                // follows always runs.
                model.xposed.requestScope(key)
            }
            val repository = model.profileRepository
            first = previous
            this.state = 5
            if (repository.refresh(this) === suspended) {
                return suspended
            }
        }
        // The notification fires when either the new or the previous settings had the secondary
        // flag. So turning it on and turning it off both notify, and previous settings that are
        // null count as unflagged.
        if (settings.flags().secondaryEnabled || previous?.flags()?.secondaryEnabled == true) {
            model.changeNotifier.notifyChanged()
        }
        return Unit
    }

    /**
     * Kind 25. Slot contents: `second` holds the ScrollScope argument, `third` the delta
     * processor, `fourth` the ScrollLogic and `fifth` a ref holding the latest delta. It applies
     * the latest delta through scrollBy and stops once a delta is marked as the end. Otherwise it
     * receives the next delta and feeds both velocity trackers. It merges at most one more queued
     * delta into it and applies again.
     */
    private fun processScrollDeltas(result: Any?): Any? {
        val scrollLogic = fourth as ScrollLogic
        val latest = fifth as ObjectRef
        val processor = third as ScrollDeltaProcessor
        val suspended = COROUTINE_SUSPENDED
        val state = this.state
        val scope: ScrollScope
        var ref: ObjectRef
        var received: Any?
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState(RESUME_ERROR)
                return null
            }
            ref = first as ObjectRef
            scope = second as ScrollScope
            Helpers.throwOnFailure(result)
            received = result
        } else {
            Helpers.throwOnFailure(result)
            scope = second as ScrollScope
            // The delta's offset goes through reverseScroll, then the processor's reverseDelta and
            // toOffset before scrollBy. The amount scrollBy returns is passed to consume.
            val delta = scrollLogic.reverseScroll(scrollLogic.toFloat((latest.element as ScrollDelta).offset))
            val logic = processor.scrollLogic
            logic.consume(logic.toFloat(scope.scrollBy(1, logic.toOffset(logic.reverseDelta(delta)))))
            if ((latest.element as ScrollDelta).isEnd) {
                return Unit
            }
            val deltas = processor.deltas
            second = scope
            first = latest
            this.state = 1
            received = CoroutineScopes.coroutineScope(ReceiveTask(deltas, null, 19), this)
            if (received === suspended) {
                return suspended
            }
            ref = latest
        }
        while (true) {
            // `ref` is the same ObjectRef as `latest`, so the received delta becomes the latest
            // one.
            ref.element = received
            val pending = latest.element as ScrollDelta
            val tracker = processor.velocityTracker
            val time = pending.timeMillis
            val offset = pending.offset
            (tracker.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((offset shr 32).toInt()), time)
            (tracker.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
            // pollDelta does not suspend. A delta that is already queued is recorded for velocity
            // too and merged into the latest one with plus before scrolling.
            val next = ScrollDeltaProcessor.pollDelta(processor.deltas)
            if (next != null) {
                val nextTracker = processor.velocityTracker
                val nextTime = next.timeMillis
                val nextOffset = next.offset
                (nextTracker.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((nextOffset shr 32).toInt()), nextTime)
                (nextTracker.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((nextOffset and 0xffffffffL).toInt()), nextTime)
                latest.element = (latest.element as ScrollDelta).plus(next)
            }
            val delta = scrollLogic.reverseScroll(scrollLogic.toFloat((latest.element as ScrollDelta).offset))
            val logic = processor.scrollLogic
            logic.consume(logic.toFloat(scope.scrollBy(1, logic.toOffset(logic.reverseDelta(delta)))))
            if ((latest.element as ScrollDelta).isEnd) {
                return Unit
            }
            val deltas = processor.deltas
            second = scope
            first = latest
            this.state = 1
            received = CoroutineScopes.coroutineScope(ReceiveTask(deltas, null, 19), this)
            // A suspended receive leaves the loop and returns COROUTINE_SUSPENDED. State 1 later
            // resumes with the received delta as `result`.
            if (received === suspended) {
                break
            }
            ref = latest
        }
        return suspended
    }

    /**
     * Builds the instance that actually runs, so running a body never rewrites the slots of the
     * instance that holds the captures. The lambda argument goes to `first` for kinds 1, 7, 13, 20
     * and 24, to `second` for 15, 22 and 25, to `third` for 6 and to `fourth` for 21. Every other
     * kind handled here drops it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST", "NAME_SHADOWING") val completion = completion as Continuation<Any?>
        val kind = this.kind
        val fifth = this.fifth
        when (kind) {
            1 -> {
                val task = CoroutineTask(second, third, fourth, fifth, completion, 1)
                task.first = value
                return task
            }
            2 -> return CoroutineTask(first, second, third, fourth, fifth, completion, 2)
            3 -> return CoroutineTask(first, second, third, fourth, fifth, completion, 3)
            6 -> {
                val task = CoroutineTask(fourth as List<*>, fifth as ArrayList<*>, completion)
                task.third = value
                return task
            }
            7 -> {
                val task = CoroutineTask(second, third, fourth, fifth, completion, 7)
                task.first = value
                return task
            }
            9 -> return CoroutineTask(second, third, fourth, fifth, completion, 9)
            13 -> {
                val task = CoroutineTask(second, third, fourth, fifth, completion, 13)
                task.first = value
                return task
            }
            14 -> return CoroutineTask(first, second, third, fourth, fifth, completion, 14)
            15 -> {
                val task = CoroutineTask(third, fourth, fifth, completion, 15)
                task.second = value
                return task
            }
            // Typed constructors put the values back into the same slots they were read from, so
            // the typed and general forms stay consistent.
            16 -> return CoroutineTask(first as Context, third as Script, fourth as () -> Any?, fifth as ScriptStore, second as String, completion)
            17 -> return CoroutineTask(first as ScriptEngine, third as Script, second as String, fourth as Map<*, *>, fifth as ConcurrentLinkedQueue<*>, completion)
            18 -> return CoroutineTask(fifth as ScriptShellBridge, third as String, completion)
            19 -> return CoroutineTask(third, fourth, fifth, completion, 19)
            20 -> {
                val task = CoroutineTask(second, third, fourth, fifth, completion, 20)
                task.first = value
                return task
            }
            21 -> {
                val task = CoroutineTask(fifth as () -> Any?, completion)
                task.fourth = value
                return task
            }
            22 -> {
                val task = CoroutineTask(third, fourth, fifth, completion, 22)
                task.second = value
                return task
            }
            23 -> return CoroutineTask(third as MainModel, second as String, fourth as AppSettings, fifth as MutableState, completion)
            24 -> {
                val task = CoroutineTask(second, third, fourth, fifth, completion, 24)
                task.first = value
                return task
            }
            25 -> {
                val task = CoroutineTask(third, fourth, fifth, completion, 25)
                task.second = value
                return task
            }
            else -> error("CoroutineTask kind $kind is in CoroutineTaskProfiles.kt")
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(value, completion as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The Result is unboxed, so each body gets either the raw value or a failure object for
        // Helpers.throwOnFailure to rethrow.
        @Suppress("NAME_SHADOWING") val result = ResultBoxes.unbox(result)
        val suspended = COROUTINE_SUSPENDED
        return when (kind) {
            1 -> {
                // Kind 1. Slot contents: `first` holds the CoroutineScope argument, `second` the
                // text input host, `third` an optional session callback, `fourth` the session
                // holder and `fifth` the request. The holder is cleared on every exit path.
                val holder = fourth as InputSessionHolder
                val host = second as TextInputHost
                val state = this.state
                if (state != 0) {
                    if (state == 1) {
                        try {
                            Helpers.throwOnFailure(result)
                        } catch (e: Throwable) {
                            holder.session = null
                            throw e
                        }
                        holder.session = null
                        // When startSession resumes normally, the body clears the holder and ends
                        // by throwing NothingValueException(0) instead of returning.
                        throw NothingValueException(0)
                    }
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                Helpers.throwOnFailure(result)
                val scope = first as CoroutineScope
                val view: View = host.view
                val inputMethodManager = InputMethodManagerWrapper(view)
                val hostView: View = host.view
                val request = fifth as TextInputRequest
                val adapter = TextInputRequestAdapter(request)
                val session = TextInputSession(hostView, adapter, inputMethodManager)
                if (TextInputFlags.enabled) {
                    // The extra SessionTask is launched into the scope only while
                    // TextInputFlags.enabled is true.
                    Coroutines.launch(scope, null, null, SessionTask(holder, inputMethodManager, null, 8), 3)
                }
                val onSession = third as ValueCallback?
                if (onSession != null) {
                    onSession.invoke(session)
                }
                // The session is published to the holder only after the callback has seen it, and
                // just before startSession is awaited.
                holder.session = session
                try {
                    this.state = 1
                    if (host.startSession(session, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    holder.session = null
                    throw e
                }
                holder.session = null
                throw NothingValueException(0)
            }
            2 -> {
                // Kind 2. Slot contents: `first` holds the layout state, `second` the source
                // state, `third` the controller, `fourth` the input channel and `fifth` the
                // options. It collects a snapshotFlow of the source with a TextFieldCollector. The
                // layout state is released after a normal finish and on any failure.
                val layoutState = first as TextLayoutState
                val state = this.state
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                    try {
                        Helpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        SharedHelpers.release(layoutState)
                        throw e
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    try {
                        val source = second as MutableState
                        val flow = CoroutineUtils.snapshotFlow(StateReader(4, source))
                        val controller = third as TextFieldController
                        val channel = fourth as TextInputChannel
                        val options = fifth as ImeOptionsHolder
                        val collector = TextFieldCollector(layoutState, controller, channel, options, 1)
                        this.state = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        SharedHelpers.release(layoutState)
                        throw e
                    }
                }
                SharedHelpers.release(layoutState)
                return Unit
            }
            3 -> {
                val state = this.state
                if (state != 0) {
                    if (state == 1) {
                        Helpers.throwOnFailure(result)
                        return Unit
                    }
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                Helpers.throwOnFailure(result)
                // Kind 3 brings the cursor at the selection end into view. The end offset is first
                // mapped from original to transformed text.
                val requester = first as BringIntoViewRequester
                val value = second as TextFieldValue
                val delegate = (third as TextLayoutState).delegate
                val layoutResult = (fourth as TextLayoutResultHolder).value
                val offsetMapping = fifth as OffsetMapping
                this.state = 1
                val offset = offsetMapping.originalToTransformed(TextRanges.end(value.selection))
                val rect: Rect
                // For an offset inside the text, the cursor rect is taken at the offset. At the
                // end of non-empty text the previous character's rect is used; for "abc" with end
                // 3, that is offset 2. For empty text, a 1-wide rect is used whose height comes
                // from the low 32 bits of the measured size.
                if (offset < layoutResult.layoutInput.text.text.length) {
                    rect = layoutResult.getCursorRect(offset)
                } else if (offset != 0) {
                    rect = layoutResult.getCursorRect(offset - 1)
                } else {
                    val height = (TextSizing.measureSize(delegate.style, delegate.density, delegate.fontResolver) and 0xffffffffL).toInt().toFloat()
                    rect = Rect(0.0f, 0.0f, 1.0f, height)
                }
                val outcome = requester.bringIntoView(rect, this)
                if (outcome === suspended) {
                    return suspended
                }
                return Unit
            }
            6 -> {
                val state = this.state
                val entries: MutableList<Any?>
                val iterator: Iterator<*>
                val current: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Failures.illegalState(RESUME_ERROR)
                            return null
                        }
                        iterator = first as Iterator<*>
                        @Suppress("UNCHECKED_CAST")
                        entries = third as MutableList<Any?>
                        Helpers.throwOnFailure(result)
                        current = result
                    } else {
                        current = second
                        iterator = first as Iterator<*>
                        @Suppress("UNCHECKED_CAST")
                        entries = third as MutableList<Any?>
                        Helpers.throwOnFailure(result)
                        if (result as Boolean) {
                            entries.add(ListEntry(1, null))
                            third = entries
                            first = iterator
                            second = null
                            this.state = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    current = third
                    val items = fourth as List<*>
                    @Suppress("UNCHECKED_CAST")
                    entries = fifth as ArrayList<Any?>
                    iterator = items.iterator()
                }
                // Kind 6 with an empty item list returns the value in `third`, which is the lambda
                // argument, without touching `entries`.
                if (!iterator.hasNext()) {
                    return current
                }
                if (iterator.next() == null) {
                    third = entries
                    first = iterator
                    second = current
                    this.state = 1
                    throw NullPointerException()
                }
                Failures.fail()
                return null
            }
            7 -> {
                val state = this.state
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                    outcome = try {
                        Helpers.throwOnFailure(result)
                        result as Boolean
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    // Kind 7 verifies integrity and writes "verified" or "verify failed" into
                    // `fourth`. A failed verify counts as false.
                    val model = third as MainModel
                    outcome = try {
                        val checker = model.integrityChecker
                        first = null
                        this.state = 1
                        val checked = checker.verify(this)
                        if (checked === suspended) {
                            return suspended
                        }
                        checked as Boolean
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                val verified = (if (outcome is ResultFailure) false else outcome) as Boolean
                (fourth as MutableState).value = if (verified) "verified" else "verify failed"
                val scope = second as CoroutineScope
                val host = fifth as MessageHost
                // The snackbar runs in its own coroutine in the scope from `second`, so this body
                // returns without waiting for it.
                Coroutines.launch(scope, null, null, SnackbarTask(host, verified, null, 1), 3)
                return Unit
            }
            9 -> {
                val state = this.state
                val text: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                    Helpers.throwOnFailure(result)
                    text = result
                } else {
                    Helpers.throwOnFailure(result)
                    // Kind 9 takes only the first value of the settings text flow. It then writes
                    // the three parsed parts into the states in slots `third`, `fourth` and
                    // `fifth`.
                    val settingsText = (second as MainModel).preferences.settingsText
                    this.state = 1
                    text = CoroutineUtils.first(settingsText, this)
                    if (text === suspended) {
                        return suspended
                    }
                }
                val parsed = SharedCompanion.parse(text as String?)
                (third as MutableState).value = parsed.first
                (fourth as MutableState).value = parsed.second
                (fifth as MutableState).value = parsed.third
                return Unit
            }
            13 -> {
                // Kind 13. Slot contents: `first` holds the GestureScope argument, `second` the
                // point tracker, `third` the point list state, `fourth` the fraction and `fifth`
                // the dragging flag. While drag detection runs, `first` is reused to hold the last
                // point.
                val fraction = fourth as MutableFloatState
                val dragging = fifth as MutableState
                val tracker = second as PointTracker
                val points = third as State
                val state = this.state
                var last: RoutePoint? = null
                var cancelled = false
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                    last = first as RoutePoint?
                    try {
                        Helpers.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    val gestures = first as GestureScope
                    var pending: RoutePoint? = null
                    // With more than one point, the fraction resets to 0 and the last and
                    // second-to-last points start being tracked before detection.
                    if ((points.value as List<*>).size > 1) {
                        fraction.setFloatValue(0.0f)
                        last = CollectionHelpers.last(points.value as List<*>) as RoutePoint
                        pending = last
                        tracker.track(last)
                        val list = points.value as List<*>
                        tracker.track(list[list.size - 2] as RoutePoint)
                    }
                    try {
                        val handler = DragHandler(points, dragging, fraction, 6)
                        first = pending
                        this.state = 1
                        if (gestures.detect(handler, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // After a normal finish, a list that still has more than one point clears dragging
                // and untracks the remembered last point with false.
                if (!cancelled) {
                    try {
                        if ((points.value as List<*>).size > 1) {
                            dragging.value = false
                            tracker.untrack(last!!, false)
                        }
                        return Unit
                    } catch (e: CancellationException) {
                    }
                }
                if ((points.value as List<*>).size > 1) {
                    dragging.value = false
                }
                return Unit
            }
            14 -> {
                val state = this.state
                val output: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                    Helpers.throwOnFailure(result)
                    output = result
                } else {
                    Helpers.throwOnFailure(result)
                    // Kind 14 runs the command through the service. It then sets the state in
                    // `third` to false and shows the output in the scope from `fourth` with the
                    // host in `fifth`.
                    val service = first as CommandService
                    val command = second as String
                    this.state = 1
                    output = service.run(command, this)
                    if (output === suspended) {
                        return suspended
                    }
                }
                val message = output as String?
                (third as MutableState).value = false
                Helpers.showMessage(fourth as CoroutineScope, fifth as MessageHost, message)
                return Unit
            }
            15 -> runRecomposer(result)
            16 -> {
                val script = third as Script
                val state = this.state
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    val store = fifth as ScriptStore
                    val content = second as String
                    // Kind 16 writes the script content on Dispatchers.IO through an IoTask before
                    // anything else happens.
                    val saveTask = IoTask(store, script, content, null, 12)
                    this.state = 1
                    if (Coroutines.withContext(Dispatchers.IO, saveTask, this) === suspended) {
                        return suspended
                    }
                }
                val context = first as Context
                val id = script.id
                // The work name is "pk_script_" plus the script id. For example, id 7 cancels
                // "pk_script_7". The completion callback in `fourth` runs after the cancel
                // request.
                WorkScheduler.getInstance(context).cancelWork("pk_script_" + id)
                (fourth as () -> Any?).invoke()
                return Unit
            }
            17 -> {
                val state = this.state
                if (state != 0) {
                    if (state == 1) {
                        Helpers.throwOnFailure(result)
                        return result
                    }
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                Helpers.throwOnFailure(result)
                val engine = first as ScriptEngine
                val script = third as Script
                val source = second as String
                val arguments = fourth as Map<*, *>
                val output = fifth as ConcurrentLinkedQueue<*>
                val sink = QueueSink(9, output)
                this.state = 1
                // The engine's return value goes straight back to the caller. If it is
                // COROUTINE_SUSPENDED, state 1 later returns the resumed result unchanged.
                return engine.run(script, source, arguments, sink, this)
            }
            18 -> {
                val bridge = fifth as ScriptShellBridge
                val state = this.state
                if (state == 4) {
                    Helpers.throwOnFailure(result)
                    return Unit
                }
                if (state != 0 && state != 1 && state != 2 && state != 3) {
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                var preferences: AppPreferences? = null
                var provider: AiProvider? = null
                var model: String? = null
                // Each resume state restores what the earlier steps had spilled: preferences after
                // state 1, provider and preferences after 2, and provider and model after 3.
                when (state) {
                    0 -> Helpers.throwOnFailure(result)
                    1 -> preferences = fourth as AppPreferences
                    2 -> {
                        provider = first as AiProvider
                        preferences = fourth as AppPreferences
                    }
                    3 -> {
                        model = second as String?
                        provider = first as AiProvider
                    }
                }
                var payload: String
                try {
                    var value: Any? = result
                    var step = state
                    if (step != 0) {
                        // On resume, a failed flow read is rethrown inside the try, so it falls
                        // through to the fallback payload instead of escaping.
                        Helpers.throwOnFailure(value)
                    }
                    if (step == 0) {
                        // Missing preferences throw here, and the catch below turns that into the
                        // "NONE" payload.
                        val prefs = bridge.appPreferences ?: throw IllegalStateException("unavailable")
                        preferences = prefs
                        fourth = prefs
                        this.state = 1
                        value = CoroutineUtils.first(prefs.providerFlow, this)
                        if (value === suspended) {
                            return suspended
                        }
                        step = 1
                    }
                    if (step == 1) {
                        provider = value as AiProvider
                        fourth = preferences
                        first = provider
                        this.state = 2
                        value = CoroutineUtils.first(preferences!!.modelFlow, this)
                        if (value === suspended) {
                            return suspended
                        }
                        step = 2
                    }
                    if (step == 2) {
                        model = value as String?
                        val keyFlow = preferences!!.apiKeyFlow(provider)
                        // `fourth` is cleared once the key flow is built, because the preferences
                        // are not needed for the rest of the body.
                        fourth = null
                        first = provider
                        second = model
                        this.state = 3
                        value = CoroutineUtils.first(keyFlow, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // Only whether the key is blank goes into the payload, never the key itself. A
                    // key of "  " gives hasKey false.
                    val hasKey = !(value as CharSequence).isBlank()
                    payload = JSONObject().put("provider", provider!!.name).put("label", provider.label())
                        .put("model", model).put("hasKey", hasKey).toString()
                } catch (e: Exception) {
                    // Any Exception in the three reads or the JSON building produces this fixed
                    // payload, which has no "model" field.
                    payload = JSONObject().put("provider", "NONE").put("label", "None").put("hasKey", false)
                        .toString()
                }
                val callbackId = third as String
                // All spill slots are cleared before delivery. State 4 then only checks the result
                // of deliver.
                fourth = null
                first = null
                second = null
                this.state = 4
                if (bridge.deliver(callbackId, payload, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            19 -> animateSeekableTransition(result)
            20 -> checkCoherence(result)
            21 -> collectSnapshotChanges(result)
            22 -> refreshStatus(result)
            23 -> applySettings(result)
            24 -> {
                val state = this.state
                if (state != 0) {
                    if (state == 1) {
                        Helpers.throwOnFailure(result)
                        return Unit
                    }
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                Helpers.throwOnFailure(result)
                // Kind 24 runs forEachGesture on the pointer scope. Each gesture is handled by a
                // CollectTask built from the scope argument, drag observer, press handler and
                // gesture state.
                val scope = first as CoroutineScope
                val pointerScope = second as PointerScope
                val observer = third as DragObserver
                val pressHandler = fourth as PressHandler
                val gestureState = fifth as GestureState
                val task = CollectTask(scope, observer, pressHandler, gestureState, null, 2)
                this.state = 1
                if (PointerHelpers.forEachGesture(pointerScope, task, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            25 -> processScrollDeltas(result)
            // Kinds 0, 4, 5, 8, 10, 11, 12 and 26 (the else branch here) are in the piece CoroutineTaskProfiles.kt.
            else -> error("CoroutineTask kind $kind is in CoroutineTaskProfiles.kt")
        }
    }
}
