package unnamed

import android.content.ContentResolver
import android.net.Uri
import kotlin.coroutines.Continuation

/**
 * A file read run on the IO dispatcher; [kind] 6 reads the text behind a content Uri, null when it
 * cannot be read.
 */
class IoTask(
    val resolver: ContentResolver,
    val uri: Uri,
    completion: Continuation<*>?,
    val kind: Int,
) : ui4(2, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as IoTask).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        IoTask(resolver, uri, completion, kind)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return try {
            resolver.openInputStream(uri)?.bufferedReader()?.use { it.readText() }
        } catch (e: Exception) {
            null
        }
    }
}
