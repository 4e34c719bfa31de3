package unnamed

import android.content.Context
import android.net.Uri
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

/**
 * Reads text from the uri, then saves it as a setting for packageName. The id (0 or 1) is passed
 * through to UriReadAction and selects the read variant. Both branches are otherwise identical.
 */
class UriContentLoader(
    val appContext: Context, val uri: Uri,
    val packageName: String, val settings: SettingsStore,
    val app: PrivacyKitApplication,
    completion: Continuation<*>?, val id: Int
) : ui4(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both ids build a fresh copy with the same id, so the variant survives restarts.
        return when (id) {
            0 -> (create(p1, p2 as Continuation<*>) as UriContentLoader).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2 as Continuation<*>) as UriContentLoader).invokeSuspend(Result.success(Unit))
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (id) {
            0 -> UriContentLoader(appContext, uri, packageName, settings, app, completion, 0)
            else -> UriContentLoader(appContext, uri, packageName, settings, app, completion, 1)
        }
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = resumed.getOrThrow()
        val coroutine_suspended: Any? = COROUTINE_SUSPENDED
        val unit: Any? = Unit
        when (id) {
            0 -> {
                when (label) {
                    0 -> {
                        zd1.S(result)
                        val coIo = Dispatchers.IO
                        val readAction = UriReadAction(appContext, uri, packageName, null, 0)
                        // Label 1 means the read finished and its result arrives in branch 1.
                        label = 1
                        val resultObj = z10.M(coIo, readAction, this)
                        if (resultObj === coroutine_suspended) return coroutine_suspended
                        // A null read ends the coroutine without saving anything.
                        val content = resultObj as String? ?: return unit
                        // The label is set before the save so that a suspended save resumes in
                        // branch 2, which only returns.
                        label = 2
                        val saveResult = AppHelpers.saveSettingSuspend(settings, packageName, app, content, this)
                        if (saveResult === coroutine_suspended) return coroutine_suspended
                        return unit
                    }
                    1 -> {
                        zd1.S(result)
                        // Same null rule as on the first run: nothing is saved.
                        val content = result as String? ?: return unit
                        label = 2
                        val saveResult = AppHelpers.saveSettingSuspend(settings, packageName, app, content, this)
                        if (saveResult === coroutine_suspended) return coroutine_suspended
                        return unit
                    }
                    2 -> {
                        zd1.S(result)
                        return unit
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        zd1.S(result)
                        val coIo = Dispatchers.IO
                        val readAction = UriReadAction(appContext, uri, packageName, null, 1)
                        label = 1
                        val resultObj = z10.M(coIo, readAction, this)
                        if (resultObj === coroutine_suspended) return coroutine_suspended
                        // A null read ends without a save, as in variant 0.
                        val content = resultObj as String? ?: return unit
                        label = 2
                        val saveResult = AppHelpers.saveSettingSuspend(settings, packageName, app, content, this)
                        if (saveResult === coroutine_suspended) return coroutine_suspended
                        return unit
                    }
                    1 -> {
                        zd1.S(result)
                        val content = result as String? ?: return unit
                        label = 2
                        val saveResult = AppHelpers.saveSettingSuspend(settings, packageName, app, content, this)
                        if (saveResult === coroutine_suspended) return coroutine_suspended
                        return unit
                    }
                    2 -> {
                        zd1.S(result)
                        return unit
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
