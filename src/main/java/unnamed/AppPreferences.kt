package unnamed

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The AI provider settings as the script bridge reads them: the provider chosen, its API key, the
 * model id and the endpoint's base URL, each a flow of its stored value ("" or NONE while unset).
 */
class AppPreferences(private val context: Context) {
    /** The provider chosen. */
    val dispatcher: Flow<AiProvider> = context.dataStore.data.map { prefs ->
        prefs[PROVIDER]?.let { name -> AiProvider.entries.firstOrNull { it.name == name } } ?: AiProvider.NONE
    }

    /** The API key stored for [provider]. */
    fun resolve(provider: AiProvider): Flow<String> =
        context.dataStore.data.map { it[stringPreferencesKey("ai_api_key_${provider.name}")].orEmpty() }

    /** The model id. */
    val entry: Flow<String> = context.dataStore.data.map { it[MODEL].orEmpty() }

    /** The base URL of the provider's OpenAI-compatible endpoint. */
    val prompt: Flow<String> = context.dataStore.data.map { it[BASE_URL].orEmpty() }

    companion object {
        val PROVIDER = stringPreferencesKey("ai_provider")
        val MODEL = stringPreferencesKey("ai_model")
        val BASE_URL = stringPreferencesKey("ai_base_url")
    }
}
