package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The AI provider settings (Settings → AI Providers) and the assistant's own settings, in the
// app's settings file, under the keys AppPreferences reads them by. The API key is kept per provider.

private val AI_PROVIDER = AppPreferences.PROVIDER
private val AI_BASE_URL = AppPreferences.BASE_URL
private val AI_MODEL = AppPreferences.MODEL
private val AI_ASSISTANT_ENABLED = booleanPreferencesKey("ai_assistant_enabled")
private val AI_CHAT_TITLE = stringPreferencesKey("ai_chat_title")
private val AI_CHAT_SUMMARY = stringPreferencesKey("ai_chat_summary")

private fun apiKeyKey(provider: AiProvider) = stringPreferencesKey("ai_api_key_${provider.name}")

/** The provider chosen in the settings; NONE until one is saved. */
val SettingsStore.aiProvider: Flow<AiProvider>
    get() = context.dataStore.data.map { prefs ->
        prefs[AI_PROVIDER]?.let { name -> AiProvider.entries.firstOrNull { it.name == name } } ?: AiProvider.NONE
    }

/** The API key saved for [provider]; empty while none is saved. */
fun SettingsStore.apiKey(provider: AiProvider): Flow<String> =
    context.dataStore.data.map { it[apiKeyKey(provider)] ?: "" }

/** The base URL of the provider's OpenAI-compatible API (the part before /chat/completions). */
val SettingsStore.aiEndpoint: Flow<String> get() = context.dataStore.data.map { it[AI_BASE_URL] ?: "" }

/** The model id requests name. */
val SettingsStore.aiModel: Flow<String> get() = context.dataStore.data.map { it[AI_MODEL] ?: "" }

/** Saves the provider settings; the key is stored under the provider it belongs to. */
suspend fun SettingsStore.saveAiSettings(provider: AiProvider, apiKey: String, baseUrl: String, model: String) {
    context.dataStore.edit {
        it[AI_PROVIDER] = provider.name
        it[apiKeyKey(provider)] = apiKey.trim()
        it[AI_BASE_URL] = baseUrl.trim()
        it[AI_MODEL] = model.trim()
    }
}

/** Whether the user turned the assistant on; off until then. */
val SettingsStore.enabled: Flow<Boolean> get() = context.dataStore.data.map { it[AI_ASSISTANT_ENABLED] ?: false }

suspend fun SettingsStore.setAssistantEnabled(on: Boolean) {
    context.dataStore.edit { it[AI_ASSISTANT_ENABLED] = on }
}

/** The assistant conversation's saved title and summary; empty while none is saved. */
val SettingsStore.title: Flow<String> get() = context.dataStore.data.map { it[AI_CHAT_TITLE] ?: "" }

val SettingsStore.summary: Flow<String> get() = context.dataStore.data.map { it[AI_CHAT_SUMMARY] ?: "" }

/** The chosen provider, the base URL and the model id under the names the AI tasks use. */
val SettingsStore.selectedProvider: Flow<AiProvider> get() = aiProvider

val SettingsStore.endpoint: Flow<String> get() = aiEndpoint

val SettingsStore.model: Flow<String> get() = aiModel

/** The chosen provider and the base URL under the names the explain task uses. */
val SettingsStore.provider: Flow<AiProvider> get() = aiProvider

val SettingsStore.baseUrl: Flow<String> get() = aiEndpoint
