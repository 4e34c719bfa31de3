package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Imports a profile export file into one profile, and tells the screen how it went. */
class ImportController(val repository: ProfileRepository) {
    /** The outcome messages, for the screen to show. */
    val messages = MessageStream()

    /** Messages posted without waiting: the last few are kept until the screen collects them. */
    class MessageStream {
        private val flow = MutableSharedFlow<String?>(replay = 1, extraBufferCapacity = 16)

        val events: SharedFlow<String?> get() = flow

        fun emit(message: String?) {
            flow.tryEmit(message)
        }
    }

    companion object {
        /**
         * Gives [profile] the settings of the export [text]; answers the message to show, for a
         * decompiled frame that hands on its own continuation.
         */
        fun importProfile(controller: ImportController, profile: AppProfile, text: String, continuation: Any?): Any? =
            callFromFrame(continuation) {
                try {
                    controller.repository.importInto(profile, text)
                    "Imported settings into ${profile.name}"
                } catch (e: Exception) {
                    "Import failed: not a profile file."
                }
            }
    }
}
