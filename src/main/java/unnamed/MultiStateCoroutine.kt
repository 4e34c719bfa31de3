/*
 * Runs one of ten suspendable step sequences chosen by kind, and each resumes at the step stored
 * in label when a suspended call returns. The constructors fill kind, arg1, arg2, timeout and
 * sometimes pending. create copies those captured values into a fresh instance bound to a new
 * completion, and invoke starts that copy with a Unit result. invokeSuspend switches on kind and
 * then on label, and before each suspending call it saves in pending whatever a later step needs.
 * Kind 6 drives a shortcut launch of a stored profile: it checks that the profile exists, that it
 * is not locked and that launching would not erase data, then hands off to LaunchTaskCoroutine.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier
import android.widget.Toast
import com.ralnetix.privacykit.ui.shortcut.ShortcutLaunchActivity
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// One coroutine body per kind; the fields hold that kind's captured values.
class MultiStateCoroutine : ui4, (Any?, Any?) -> Any? {
    /**
     * Resume point of the step sequence. It is 0 on the first run and is set to the next step's
     * number just before each suspending call, so a resumed call skips work already done.
     */
    var label = 0
    /**
     * Selects which body invokeSuspend runs. Values 0–8 have their own branch, and any other value
     * falls to the last branch, which create rebuilds as kind 9.
     */
    val kind: Int
    val arg1: Any?
    var timeout: Long = 0L
    val arg2: Any?
    var pending: Any? = null

    /**
     * Builds a kind 7 instance. The holder goes into pending because arg1 and arg2 already carry
     * the manager and the state.
     */
    constructor(holder: ya4, manager: r1?, state: ec, completion: qn0?) : super(2, completion) {
        kind = 7
        pending = holder
        arg1 = manager
        arg2 = state
    }

    /**
     * This constructor and the next differ only in where timeout sits in the parameters. create
     * uses this one for kinds 0, 1, 5 and 6 and for the default branch.
     */
    constructor(arg1: Any?, timeout: Long, arg2: Any?, completion: qn0?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.arg1 = arg1
        this.timeout = timeout
        this.arg2 = arg2
    }

    /**
     * Used by create for kinds 2, 3 and 4.
     */
    constructor(arg1: Any?, arg2: Any?, timeout: Long, completion: qn0?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.timeout = timeout
    }

    /**
     * Builds a kind 8 instance, with the holder kept in pending and the target and event in arg1
     * and arg2.
     */
    constructor(holder: xl4, timeout: Long, target: cm4, event: wl4?, completion: qn0?) : super(2, completion) {
        kind = 8
        pending = holder
        this.timeout = timeout
        arg1 = target
        arg2 = event
    }

    /**
     * Returns a new instance with the same kind and captured fields, bound to the given
     * completion. Kinds 4 and 5 also store the incoming value in pending, where their first step
     * reads it as the TextClassifier or the scope; other kinds ignore value.
     */
    override fun create(value: Any?, c: Continuation<*>): Continuation<Unit> {
        val completion = c as qn0?
        val kind = this.kind
        val arg2 = this.arg2
        val arg1 = this.arg1
        return when (kind) {
            0 -> MultiStateCoroutine(arg1, timeout, arg2, completion, 0)
            1 -> MultiStateCoroutine(arg1, timeout, arg2, completion, 1)
            2 -> MultiStateCoroutine(arg1, arg2, timeout, completion, 2)
            3 -> MultiStateCoroutine(arg1, arg2, timeout, completion, 3)
            4 -> {
                val copy = MultiStateCoroutine(arg1, arg2, timeout, completion, 4)
                copy.pending = value
                copy
            }
            5 -> {
                val copy = MultiStateCoroutine(arg1, timeout, arg2, completion, 5)
                copy.pending = value
                copy
            }
            6 -> MultiStateCoroutine(arg1, timeout, arg2, completion, 6)
            // Kinds 7 and 8 keep their holder in pending, so it is copied from there through the
            // typed constructors.
            7 -> MultiStateCoroutine(pending as ya4, arg1 as r1?, arg2 as ec, completion)
            8 -> MultiStateCoroutine(pending as xl4, timeout, arg1 as cm4, arg2 as wl4?, completion)
            else -> MultiStateCoroutine(arg1, timeout, arg2, completion, 9)
        }
    }

    /**
     * Runs a fresh copy rather than this instance, so the receiver is never advanced itself. The
     * copy's label starts at 0.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        return (create(value, completion as qn0) as MultiStateCoroutine).invokeSuspend(Result.success(unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // getOrThrow rethrows a failure that the suspended call resumed with, before any branch
        // runs.
        val result: Any? = resumed.getOrThrow()
        val kind = this.kind
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            // Kind 0 awaits X on arg1, then sends a new tc3 to source, then sends an uc3 built
            // from that same tc3. States 1 and 2 skip the steps already finished, and state 3 only
            // completes.
            0 -> {
                val source = arg2 as fr2
                val state = label
                val stop: uc3
                // States 0 and 1 share this path. Only state 0 makes the X call, so a resume in
                // state 1 starts at creating the tc3.
                if (state == 0 || state == 1) {
                    zd1.S(result)
                    if (state == 0) {
                        label = 1
                        if ((arg1 as f22).X(this) === suspended) {
                            return suspended
                        }
                    }
                    val start = tc3()
                    stop = uc3(start)
                    // The uc3 is saved before suspending because a resume in state 2 reads it back
                    // from pending to send it.
                    pending = stop
                    label = 2
                    if (source.a(start, this) === suspended) {
                        return suspended
                    }
                } else if (state == 2) {
                    stop = pending as uc3
                    zd1.S(result)
                } else if (state == 3) {
                    zd1.S(result)
                    return unit
                } else {
                    // A label outside the known steps goes to jv.o and the branch returns null.
                    jv.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                pending = null
                label = 3
                if (source.a(stop, this) !== suspended) {
                    return unit
                }
                return suspended
            }

            // Kind 1 sends a new tc3 to arg2 and, once that call finishes, stores the same tc3 in
            // holder.E. A resume in state 2 recovers it from pending.
            1 -> {
                val holder = arg1 as xc3
                val state = label
                val start: tc3
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        jv.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    start = pending as tc3
                    zd1.S(result)
                } else {
                    zd1.S(result)
                    start = tc3()
                    val source = arg2 as fr2
                    pending = start
                    label = 2
                    if (source.a(start, this) === suspended) {
                        return suspended
                    }
                }
                holder.E = start
                return unit
            }

            // Kind 2 takes the target from arg1's b field, awaits loader.k(timeout) and passes the
            // value to target.j. The value comes either straight from the call or, after a
            // suspension, as the resumed result.
            2 -> {
                val state = label
                val target: vf4
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        jv.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = pending as vf4
                    zd1.S(result)
                    value = result
                } else {
                    zd1.S(result)
                    target = (arg1 as s50).b
                    val loader = arg2 as kw0
                    pending = target
                    label = 1
                    value = loader.k(timeout, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                target.j(value)
                return unit
            }

            // Kind 3 reads animatable.d. Only if it is false does it await animatable.e with an
            // f02 of the offset and then call owner.c. It then runs hj.c toward f02.b of the
            // current value and the offset, and finally calls owner.f(false) and sets owner.g to
            // false.
            3 -> {
                val offset = timeout
                val owner = arg1 as j82
                val animatable = owner.o
                val state = label
                // Cancellation ends the gesture without resetting the owner's state.
                if (state == 2) {
                    try {
                        zd1.S(result)
                    } catch (e: CancellationException) {
                        return unit
                    }
                } else {
                    var spec: yc1?
                    if (state == 0) {
                        zd1.S(result)
                        var isRunning = false
                        try {
                            isRunning = animatable.d.getValue() as Boolean
                        } catch (e: CancellationException) {
                            return unit
                        }
                        spec = arg2 as yc1?
                        var alreadyRunning = false
                        try {
                            // When d already reads true, a spec that is not an se4 is replaced
                            // with k82.a, while an se4 spec is kept.
                            if (isRunning) {
                                spec = if (spec is se4) spec else k82.a
                            }
                            alreadyRunning = animatable.d.getValue() as Boolean
                            if (!alreadyRunning) {
                                val start = f02(offset)
                                // The chosen spec is saved so that a resume in state 1 can still
                                // pass it to hj.c.
                                pending = spec
                                label = 1
                                if (animatable.e(this, start) === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: CancellationException) {
                            return unit
                        }
                        if (!alreadyRunning) {
                            try {
                                owner.c.invoke()
                            } catch (e: CancellationException) {
                                return unit
                            }
                        }
                    } else if (state == 1) {
                        spec = pending as yc1?
                        try {
                            zd1.S(result)
                        } catch (e: CancellationException) {
                            return unit
                        }
                        try {
                            owner.c.invoke()
                        } catch (e: CancellationException) {
                            return unit
                        }
                    } else {
                        jv.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // The end point comes from the a field of the animatable's current f02
                        // combined with the offset through f02.b. The same delta is given to the
                        // mb0 callback.
                        val delta = f02.b((animatable.d() as f02).a, offset)
                        val target = owner.o
                        val end = f02(delta)
                        val onEnd = mb0(owner, delta, 1)
                        // State 2 reads nothing from pending, so it is cleared before the last
                        // suspension.
                        pending = null
                        label = 2
                        if (hj.c(target, end, spec, onEnd, this, 4) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        return unit
                    }
                }
                // Reached after hj.c returns or resumes. A CancellationException at this point is
                // ignored and the branch still returns Unit.
                try {
                    owner.f(false)
                    owner.g = false
                } catch (e: CancellationException) {
                }
                return unit
            }

            // Kind 4 makes one suspending call, i93.a, with the owner, the text, timeout and the
            // TextClassifier that create stored in pending. It returns Unit once that call
            // completes.
            4 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        zd1.S(result)
                    } else {
                        jv.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    zd1.S(result)
                    val classifier = pending as TextClassifier
                    val owner = arg1 as i93
                    val text = arg2 as CharSequence
                    label = 1
                    if (i93.a(owner, text, timeout, classifier, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Kind 5 computes a distance with owner.g(timeout) and runs gb1.x from 0 to that
            // distance with a k7 block. The block is built from the spec, the owner and the scope
            // that create stored in pending.
            5 -> {
                val owner = arg1 as y24
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        zd1.S(result)
                    } else {
                        jv.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    zd1.S(result)
                    val scope = pending as w24
                    val distance = owner.g(timeout)
                    val spec = arg2 as zs3
                    val block = k7(spec, owner, scope, 17)
                    label = 1
                    if (gb1.x(0.0f, distance, null, block, this, 12) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Kind 6 makes up to five suspending calls in order: load the profile for the key in
            // timeout, load the profiles for its package, find the locked ids, ask the launch
            // guard, and run LaunchTaskCoroutine in py2.c. Each of the three checks can end the
            // launch early with a toast and finish().
            6 -> {
                val owner = arg1 as AppContainer
                val syncer = owner.syncer
                val activity: Activity = arg2 as ShortcutLaunchActivity
                val state = label
                // State 5 is the resume after the launch task. The activity is finished on each
                // normal ending of this branch: the three refusals and the completed launch.
                if (state == 5) {
                    zd1.S(result)
                    activity.finish()
                    return unit
                }
                val profile: Profile
                var guardResult: Any?
                if (state == 4) {
                    profile = pending as Profile
                    zd1.S(result)
                    guardResult = result
                } else {
                    var lockedIds: Any?
                    if (state == 3) {
                        profile = pending as Profile
                        zd1.S(result)
                        lockedIds = result
                    } else {
                        var profiles: Any?
                        if (state == 2) {
                            profile = pending as Profile
                            zd1.S(result)
                            profiles = result
                        } else {
                            var found: Any?
                            if (state == 1) {
                                zd1.S(result)
                                found = result
                            } else if (state == 0) {
                                zd1.S(result)
                                // ll2.H collects from the flow, and its result is read as a
                                // nullable Profile, so a null result takes the toast path below.
                                val flow = syncer.observeProfile(timeout)
                                label = 1
                                found = ll2.H(flow, this)
                                if (found === suspended) {
                                    return suspended
                                }
                            } else {
                                jv.o("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            val loaded = found as Profile?
                            if (loaded == null) {
                                // A missing profile ends the launch with a short toast.
                                Toast.makeText(activity, "This profile no longer exists", Toast.LENGTH_SHORT).show()
                                activity.finish()
                                return unit
                            }
                            profile = loaded
                            val flow = syncer.observeProfiles(profile.packageName)
                            // The profile is stored in pending before each later suspension,
                            // because states 2 to 4 read it back from there.
                            pending = profile
                            label = 2
                            profiles = ll2.H(flow, this)
                            if (profiles === suspended) {
                                return suspended
                            }
                        }
                        val list = profiles as List<*>
                        val packageName = profile.packageName
                        pending = profile
                        label = 3
                        lockedIds = syncer.findLockedIds(packageName, list, this)
                        if (lockedIds === suspended) {
                            return suspended
                        }
                    }
                    val locked = lockedIds as Set<*>
                    val id = profile.id
                    // The profile's id is looked up in the set returned by findLockedIds. If the
                    // set contains it, the launch stops with a toast whose duration 1 is
                    // Toast.LENGTH_LONG.
                    if (id in locked) {
                        Toast.makeText(
                            activity,
                            "This profile is locked \u2014 upgrade to Pro to use more profiles.",
                            1
                        ).show()
                        activity.finish()
                        return unit
                    }
                    val guard = owner.launchGuard
                    pending = profile
                    label = 4
                    guardResult = guard.wouldEraseData(profile, this)
                    if (guardResult === suspended) {
                        return suspended
                    }
                }
                val wouldErase = guardResult as Boolean?
                // An unknown answer is treated like a launch that would erase data.
                if (wouldErase == true || wouldErase == null) {
                    Toast.makeText(
                        activity,
                        "Open this profile in Privacy Kit once first \u2014 launching it here would erase the app's existing data.",
                        Toast.LENGTH_LONG
                    ).show()
                    activity.finish()
                    return unit
                }
                val launchContext = py2.c
                // The task receives the owner, the profile and the activity. The activity is
                // finished only after z10.M returns or the coroutine resumes in state 5.
                val task = LaunchTaskCoroutine(owner, profile, activity, null, 5)
                pending = null
                label = 5
                if (z10.M(launchContext, task, this) === suspended) {
                    return suspended
                }
                activity.finish()
                return unit
            }

            // Kind 7 picks a delay from data.a.b, lets accessibility adjust it, and waits with
            // j30.B. It then calls data.b only if the state in arg2 still reads ib4.Settled.
            7 -> {
                val data = (pending as ya4).b
                val state = label
                var duration: Long
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            zd1.S(result)
                            return unit
                        }
                        jv.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    duration = timeout
                    zd1.S(result)
                } else {
                    zd1.S(result)
                    val length = data.a.b
                    val manager = arg1 as r1?
                    duration = when (length) {
                        ua4.a -> Long.MAX_VALUE
                        va4.a -> 10000L
                        wa4.a -> 4000L
                        else -> {
                            uu1.e()
                            return null
                        }
                    }
                    // Let the system accessibility settings stretch the timeout.
                    if (manager != null) {
                        val accessibility: AccessibilityManager = (manager as jc).a
                        // The adjustment runs only for delays that fit in an Int and only on API
                        // 29 or later. For example, 4000 is replaced by what hl.b returns for it,
                        // and an Int.MAX_VALUE answer maps back to no limit.
                        if (duration < 2147483647L && Build.VERSION.SDK_INT >= 29) {
                            val recommended = hl.b(accessibility, duration.toInt(), 3)
                            duration = if (recommended == Int.MAX_VALUE) {
                                Long.MAX_VALUE
                            } else {
                                recommended.toLong()
                            }
                        }
                    }
                    // The adjusted delay is saved so that a resume in state 1 uses the same value.
                    timeout = duration
                    label = 1
                    if (j30.B(duration, this) === suspended) {
                        return suspended
                    }
                }
                // If the state no longer reads ib4.Settled after the wait, the branch ends without
                // calling data.b.
                if ((arg2 as ec).b.getValue() != ib4.Settled) {
                    return unit
                }
                timeout = duration
                label = 2
                if (data.b(this) !== suspended) {
                    return unit
                }
                return suspended
            }

            // Kind 8 first calls the holder's z handler with an o03 built from timeout, when the
            // handler is set, and then calls target.a with the event. A null handler goes straight
            // to the second call.
            8 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            zd1.S(result)
                            return unit
                        }
                        jv.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    zd1.S(result)
                } else {
                    zd1.S(result)
                    val handler = (pending as xl4).z
                    if (handler != null) {
                        val position = o03(timeout)
                        label = 1
                        if (handler.invoke(position, this) === suspended) {
                            return suspended
                        }
                    }
                }
                val target = arg1 as cm4
                val event = arg2 as wl4?
                label = 2
                if (target.a(event, this) !== suspended) {
                    return unit
                }
                return suspended
            }

            else -> {
                // The default branch replaces the tc3 kept in holder. If one is present, it sends
                // an sc3 for it to source and clears the holder, then sends a new tc3 and stores
                // it. With a null source both sends are skipped and only the holder changes.
                val source = arg2 as fr2?
                val holder = arg1 as ds2<Any?>
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            val start = pending as tc3
                            zd1.S(result)
                            holder.setValue(start)
                            return unit
                        }
                        jv.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A resume in state 1 clears the holder that was saved in pending, just as the
                    // path that did not suspend clears it below.
                    val saved = pending as ds2<Any?>
                    zd1.S(result)
                    saved.setValue(null)
                } else {
                    zd1.S(result)
                    val current = holder.getValue() as tc3?
                    if (current != null) {
                        val cancel = sc3(current)
                        if (source != null) {
                            pending = holder
                            label = 1
                            if (source.a(cancel, this) === suspended) {
                                return suspended
                            }
                        }
                        holder.setValue(null)
                    }
                }
                val start = tc3()
                if (source != null) {
                    // The new tc3 is saved before the send so that state 2 can store it in the
                    // holder after resuming.
                    pending = start
                    label = 2
                    if (source.a(start, this) === suspended) {
                        return suspended
                    }
                }
                holder.setValue(start)
                return unit
            }
        }
    }
}
