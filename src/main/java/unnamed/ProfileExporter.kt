package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import org.json.JSONArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes one profile as an export JSON file under cacheDir/profiles and shares it through the
 * FileProvider, or every profile into a document the user picked.
 */
class ProfileExporter private constructor() {
    /** [export] for a decompiled frame that hands on its own continuation. */
    fun export(continuation: Any?, profile: Profile, context: Context): Any? = callFromFrame(continuation) { export(profile, context) }

    companion object {
        @JvmField
        val INSTANCE = ProfileExporter()

        suspend fun export(profile: Profile, context: Context): Uri? = withContext(Dispatchers.IO) {
            val dir = File(context.cacheDir, "profiles").apply { mkdirs() }
            val file = File(dir, "profile-${profile.id}.json")
            file.writeText(ProfileRepository.toJson(profile).toString(2))
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        }

        /**
         * Writes [profiles] as an array of export objects (what ProfileRepository.importFrom reads)
         * into the document at [uri]; answers how many.
         */
        suspend fun exportAll(profiles: List<Profile>, uri: Uri, context: Context): Int = withContext(Dispatchers.IO) {
            val array = JSONArray()
            profiles.forEach { array.put(ProfileRepository.toJson(it)) }
            context.contentResolver.openOutputStream(uri)!!.bufferedWriter().use { it.write(array.toString(2)) }
            profiles.size
        }
    }
}
