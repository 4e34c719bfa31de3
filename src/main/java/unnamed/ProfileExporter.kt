package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Writes one profile as an export JSON file under cacheDir/profiles and shares it through the FileProvider. */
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
    }
}
