package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** The one preferences DataStore of the app's settings. */
object StoreAccess {
    @JvmStatic
    fun storeOf(context: Context): DataStore<Preferences> = context.applicationContext.settingsDataStore
}
