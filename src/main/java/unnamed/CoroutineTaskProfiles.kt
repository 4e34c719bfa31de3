@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState as MessageHost
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.State
import com.ralnetix.privacykit.PrivacyKitApplication
import java.util.Locale

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Thrown through Failures when state holds a value the running body never sets.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

/**
 * A piece of CoroutineTask, several suspend lambdas sharing one class: [kind] selects the body
 * that runs. This piece holds the kinds 0 ("Test connection" of the AI provider settings), 4 and 5
 * (create an isolated or the default profile), 8 and 10 (export and import a profile as JSON), 11
 * (save a favourite place), 12 (snap the trip's route to roads) and 26 (clear the history), moved
 * line for line; the other kinds, renamed Compose internals and other areas' work, stay in
 * CoroutineTask.kt, out of the build.
 */
class CoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * The resume point within the body chosen by kind. 0 means a fresh start. Each body answers
     * any value it never sets with RESUME_ERROR.
     */
    var state: Int = 0
    /**
     * Fixed at construction. Both create and invokeSuspend dispatch on it, so a copy made by
     * create must keep the same kind.
     */
    val kind: Int
    /**
     * The slots hold captured values and any locals that must survive a suspension. Their meaning
     * depends on kind.
     */
    var first: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    /**
     * Never reassigned after construction.
     */
    val fifth: Any?
    var second: Any? = null

    /**
     * Generic slot constructors. Slots that are not passed stay null, and create fills first or
     * second with the lambda argument for the kinds that read it.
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
     * Every invocation gets a fresh instance with the same kind and state 0. The argument goes to
     * first for kinds 1, 7, 13, 20 and 24, to second for 8, 15, 22 and 25, to third for 6 and to
     * fourth for 21. The other kinds ignore it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST", "NAME_SHADOWING") val completion = completion as Continuation<Any?>
        val kind = this.kind
        val fifth = this.fifth
        when (kind) {
            0 -> return CoroutineTask(first, second, third, fourth, fifth, completion, 0)
            4 -> return CoroutineTask(first, second, third, fourth, fifth, completion, 4)
            5 -> return CoroutineTask(first, second, third, fourth, fifth, completion, 5)
            8 -> {
                val task = CoroutineTask(third, fourth, fifth, completion, 8)
                task.second = value
                return task
            }
            10 -> return CoroutineTask(first, second, third, fourth, fifth, completion, 10)
            11 -> return CoroutineTask(first, second, third, fourth, fifth, completion, 11)
            12 -> return CoroutineTask(first, second, third, fourth, fifth, completion, 12)
            26 -> return CoroutineTask(second, third, fourth, fifth, completion, 26)
            else -> throw IllegalStateException("CoroutineTask kind $kind is out of the build")
        }
    }

    /**
     * The receiver instance serves only as a template. The work runs in the copy, started with
     * Unit.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(value, completion as Continuation<Any?>) as CoroutineTask).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        @Suppress("NAME_SHADOWING") val result = ResultBoxes.unbox(result)
        val suspended = COROUTINE_SUSPENDED
        return when (kind) {
            0 -> {
                val state = this.state
                if (state != 0 && state != 1) {
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                // A failure delivered at start is thrown. A failure delivered on resume falls
                // inside the try and becomes a "Failed" message.
                if (state == 0) {
                    Helpers.throwOnFailure(result)
                }
                var message: String
                try {
                    val reply: Any?
                    if (state == 1) {
                        Helpers.throwOnFailure(result)
                        reply = result
                    } else {
                        val provider = first as AiProvider
                        val apiKey = second as String
                        val model = third as String
                        val endpoint = fourth as String
                        this.state = 1
                        reply = Coroutines.withContext(
                            Dispatchers.IO,
                            ProviderTestTask(provider, apiKey, "Reply with just the word OK.", false, model, endpoint, null),
                            this
                        )
                        if (reply === suspended) {
                            return suspended
                        }
                    }
                    // A blank reply gets its own message, distinct from a failure.
                    message = if (!(reply as String).isBlank()) "Connected \u2014 model responded"
                    else "Reached provider but got an empty reply"
                } catch (e: Exception) {
                    val error = e.message
                    message = "Failed: " + (error ?: "Connection failed")
                }
                (fifth as (String) -> Any?).invoke(message)
                return Unit
            }
            4 -> {
                val model = first as ProfileCreationModel
                val state = this.state
                var created: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                    try {
                        Helpers.throwOnFailure(result)
                        created = result
                    } catch (e: Throwable) {
                        model.busy.updateState(null, false)
                        throw e
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    // busy is set to true before the call and back to false on every exit path
                    // below.
                    model.busy.updateState(null, true)
                    try {
                        val repository = model.repository
                        val name = second as String
                        val baseName = model.baseName
                        val template = third as String
                        this.state = 1
                        created = repository.createProfile(name, baseName, template, ProfileMode.ISOLATED, this)
                        if (created === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        model.busy.updateState(null, false)
                        throw e
                    }
                }
                try {
                    val profile = created as CreatedProfile?
                    if (profile != null) {
                        val onCreated = fourth as (Long, Any?) -> Any?
                        val id = profile.id
                        onCreated.invoke(id, profile.info)
                    } else {
                        (fifth as () -> Any?).invoke()
                    }
                } catch (e: Throwable) {
                    model.busy.updateState(null, false)
                    throw e
                }
                model.busy.updateState(null, false)
                return Unit
            }
            5 -> {
                val onMessage = third as (String) -> Any?
                val model = first as ProfileCreationModel
                val state = this.state
                if (state != 0 && state != 1 && state != 2 && state != 3) {
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                if (state == 0) {
                    Helpers.throwOnFailure(result)
                    model.busy.updateState(null, true)
                }
                try {
                    run flow@{
                        try {
                            var value: Any? = result
                            var step = state
                            if (step != 0) {
                                // A failure on resume is thrown inside the inner try, so it
                                // reaches the user as a message like any other Exception.
                                Helpers.throwOnFailure(value)
                            }
                            if (step == 0) {
                                val repository = model.repository
                                val baseName = model.baseName
                                this.state = 1
                                value = repository.createDefaultProfile(baseName, this)
                                if (value === suspended) {
                                    return suspended
                                }
                                step = 1
                            }
                            if (step == 1) {
                                // A null id goes to the second listener, and nothing is loaded or
                                // launched.
                                val profileId = value as Long?
                                if (profileId == null) {
                                    (second as () -> Any?).invoke()
                                    return@flow
                                }
                                val profileFlow = model.repository.observeProfile(profileId)
                                this.state = 2
                                value = CoroutineUtils.first(profileFlow, this)
                                if (value === suspended) {
                                    return suspended
                                }
                                step = 2
                            }
                            if (step == 2) {
                                val profile = value as Profile?
                                if (profile == null) {
                                    onMessage.invoke("Profile was created, but could not be loaded to launch.")
                                    return@flow
                                }
                                // The launch runs on the UI dispatcher. A non-null String result
                                // is an error message; null means success.
                                val dispatcher = Dispatchers.Main
                                val context = fifth as Context
                                val launch = LaunchTask(model, profile, context, null, 23)
                                this.state = 3
                                value = Coroutines.withContext(dispatcher, launch, this)
                                if (value === suspended) {
                                    return suspended
                                }
                            }
                            val error = value as String?
                            if (error != null) {
                                onMessage.invoke(error)
                                return@flow
                            }
                            (fourth as () -> Any?).invoke()
                        } catch (e: Exception) {
                            val message = e.message
                            onMessage.invoke(message ?: "Failed to create profile")
                        }
                    }
                } catch (e: Throwable) {
                    // The outer try exists only to reset busy when something other than an
                    // Exception escapes.
                    model.busy.updateState(null, false)
                    throw e
                }
                model.busy.updateState(null, false)
                return Unit
            }
            8 -> {
                val state = this.state
                val callback: (Any?) -> Any?
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                    callback = first as (Any?) -> Any?
                    outcome = try {
                        Helpers.throwOnFailure(result)
                        result as Uri?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    callback = third as (Any?) -> Any?
                    val context = fourth as Context
                    val profile = fifth as Profile
                    outcome = try {
                        val exporter = ProfileExporter.INSTANCE
                        second = null
                        // The callback is stored before suspending, because the state 1 path reads
                        // it from first.
                        first = callback
                        this.state = 1
                        val exported = exporter.export(this, profile, context)
                        if (exported === suspended) {
                            return suspended
                        }
                        exported as Uri?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                // A failed export is reported to the callback as a null Uri.
                callback.invoke(if (outcome !is ResultFailure) outcome else null)
                return Unit
            }
            10 -> {
                val controller = first as ImportController
                val state = this.state
                val content: Any?
                val message: String?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            Helpers.throwOnFailure(result)
                            val imported = result as String?
                            controller.messages.emit(imported)
                            (third as (String?) -> Any?).invoke(imported)
                            return Unit
                        }
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                    Helpers.throwOnFailure(result)
                    content = result
                } else {
                    Helpers.throwOnFailure(result)
                    val resolver = fourth as ContentResolver
                    val uri = fifth as Uri
                    val readTask = IoTask(resolver, uri, null, 6)
                    this.state = 1
                    content = Coroutines.withContext(Dispatchers.IO, readTask, this)
                    if (content === suspended) {
                        return suspended
                    }
                }
                val text = content as String?
                if (text == null || text.isBlank()) {
                    message = "Import failed: couldn't read the file."
                } else {
                    val profile = second as Profile
                    this.state = 2
                    val imported = ImportController.importProfile(controller, profile, text, this)
                    if (imported === suspended) {
                        return suspended
                    }
                    message = imported as String?
                }
                // Every path emits the message and then invokes the callback. The state 2 resume
                // repeats the same tail.
                controller.messages.emit(message)
                (third as (String?) -> Any?).invoke(message)
                return Unit
            }
            11 -> {
                val longitude = fifth as MutableDoubleState
                val latitude = fourth as MutableDoubleState
                val state = this.state
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            Helpers.throwOnFailure(result)
                            return Unit
                        }
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    val repository = (first as PrivacyKitApplication).appContainer().locationRepository
                    var name = (third as MutableState).value as String?
                    if (name == null) {
                        // With no name, the coordinates become the name, with 4 decimals.
                        // Locale.ROOT keeps '.' as the separator on every device locale. 51.50735
                        // and -0.12776 give "51.5074, -0.1278".
                        name = String.format(Locale.ROOT, "%.4f, %.4f", latitude.getDoubleValue(), longitude.getDoubleValue())
                    }
                    val lat = latitude.getDoubleValue()
                    val lng = longitude.getDoubleValue()
                    this.state = 1
                    val dao = repository.dao as PlaceDao
                    val currentTimeMillis = System.currentTimeMillis()
                    val place = PlaceEntity(0L, name, lat, lng, currentTimeMillis)
                    val daoImpl = dao as PlaceDaoImpl
                    val database = daoImpl.database
                    if (DbUtil.performSuspending(this, InsertPlaceTask(daoImpl, place, 0), database, false, true) === suspended) {
                        return suspended
                    }
                }
                val host = second as MessageHost
                this.state = 2
                if (host.show("Saved to places", MessageLength.STANDARD, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            12 -> {
                val route = third as State<*>
                val snapped = fourth as MutableState
                val snapState = fifth as MutableState
                val state = this.state
                val routeResult: Any?
                if (state == 2) {
                    Helpers.throwOnFailure(result)
                    routeResult = result
                } else {
                    if (state == 1) {
                        Helpers.throwOnFailure(result)
                    } else if (state == 0) {
                        Helpers.throwOnFailure(result)
                        // Snapping needs TRAVEL mode, the second flag set and at least 2 route
                        // points. In any other case the snap is cleared and set to OFF.
                        if ((first as MutableState).value as MapMode? != MapMode.TRAVEL
                            || !((second as MutableState).value as Boolean) || (route.value as List<*>).size < 2
                        ) {
                            snapped.value = null
                            snapState.value = RoadSnapState.OFF
                            return Unit
                        }
                        snapState.value = RoadSnapState.SNAPPING
                        this.state = 1
                        // If this coroutine is cancelled during the 500 ms delay, no snap request
                        // is made.
                        if (Delays.delay(500L, this) === suspended) {
                            return suspended
                        }
                    } else {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                    // The route is read after the delay, so the snap uses the latest points.
                    val points = route.value as List<*>
                    this.state = 2
                    routeResult = Coroutines.withContext(Dispatchers.IO, SnapRouteTask(points, null, 15), this)
                    if (routeResult === suspended) {
                        return suspended
                    }
                }
                val snappedPoints = routeResult as List<*>?
                if (snappedPoints != null && snappedPoints.size >= 2) {
                    snapped.value = snappedPoints
                    snapState.value = RoadSnapState.ON_ROADS
                } else {
                    snapped.value = null
                    snapState.value = RoadSnapState.FAILED
                }
                return Unit
            }
            26 -> {
                val store = second as HistoryStore
                val state = this.state
                val target: MutableState
                val loaded: Any?
                if (state == 2) {
                    target = first as MutableState
                    Helpers.throwOnFailure(result)
                    loaded = result
                } else {
                    if (state == 1) {
                        Helpers.throwOnFailure(result)
                    } else if (state == 0) {
                        Helpers.throwOnFailure(result)
                        this.state = 1
                        if (store.clear(this) === suspended) {
                            return suspended
                        }
                    } else {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                    target = third as MutableState
                    // The target is stored before load suspends, because state 2 reads it back
                    // from first.
                    first = target
                    this.state = 2
                    loaded = store.load(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The history is cleared before it is reloaded, so the summary reflects the
                // cleared store. The text field is then reset to "" and the flag to false.
                target.value = loaded as HistorySummary?
                (fourth as MutableState).value = ""
                (fifth as MutableState).value = false
                return Unit
            }
            else -> throw IllegalStateException("CoroutineTask kind $kind is out of the build")
        }
    }
}
