package unnamed

import com.ralnetix.privacykit.data.db.AppDatabase
import com.ralnetix.privacykit.data.db.HookLogEntity
import kotlinx.coroutines.flow.Flow

/** The log lines the module sent from hooked apps (hook_logs), oldest first, as they change. */
fun AppDatabase.observeModuleLogs(): Flow<List<HookLogEntity>> = hookLogDao().observeAll()

/** A module log line is tagged with the app it came from. */
val HookLogEntity.tag: String get() = packageName
