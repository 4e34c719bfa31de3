package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The AI provider settings screen's model (Settings → AI Providers): reads the saved provider, its
 * API key, base URL and model id into the screen's fields and saves them back, in the settings store
 * (AiSettings.kt). The API key is kept per provider.
 */
class ApiSettingsViewModel(private val store: SettingsStore) {
    /** Fills the fields with what is saved. */
    fun load(
        scope: CoroutineScope,
        provider: MutableValue<Any?>,
        apiKey: MutableValue<Any?>,
        baseUrl: MutableValue<Any?>,
        model: MutableValue<Any?>,
    ): Job = scope.launch {
        val saved = store.aiProvider.first()
        provider.value = saved
        apiKey.value = store.apiKey(saved).first()
        baseUrl.value = store.aiEndpoint.first()
        model.value = store.aiModel.first()
    }

    /** On a change of provider: the key saved for it, or empty. */
    fun loadKey(scope: CoroutineScope, provider: AiProvider, apiKey: MutableValue<Any?>): Job = scope.launch {
        apiKey.value = store.apiKey(provider).first()
    }

    /** Saves the fields as typed and says so through [messages]. */
    fun save(
        scope: CoroutineScope,
        provider: AiProvider,
        apiKey: String,
        baseUrl: String,
        model: String,
        messages: RequestQueue,
    ): Job = scope.launch {
        store.saveAiSettings(provider, apiKey, baseUrl, model)
        messages.enqueue("Saved", null, null)
    }
}
