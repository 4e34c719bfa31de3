// Adapter: DataStore's Preferences edit and kotlinx.coroutines' Flow.first under the names the code uses.
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object Coroutines {
    suspend fun updateStore(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        store.edit(transform)

    suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()
}
