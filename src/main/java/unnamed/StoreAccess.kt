package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The app's preferences file, as SettingsStore keeps it. */
object StoreAccess {
    fun storeOf(context: Context): DataStore<Preferences> = context.dataStore
}
