package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * Reads a picked settings file as text, for UriContentLoader; meant to run on the IO dispatcher.
 * Variant 0 reads through the content resolver (content and file Uris); variant 1 reads the file
 * at the Uri's path directly. A file that cannot be read gives null.
 */
class UriReadAction(
    val appContext: Context, val uri: Uri, val packageName: String,
    completion: Continuation<*>?, val id: Int
) : ui4(2, completion), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(p1, p2 as Continuation<*>) as UriReadAction).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UriReadAction(appContext, uri, packageName, completion, id)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return try {
            when (id) {
                0 -> appContext.contentResolver.openInputStream(uri)?.bufferedReader()?.use { it.readText() }
                else -> uri.path?.let { File(it).readText() }
            }
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        }
    }
}
