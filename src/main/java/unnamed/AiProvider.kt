package unnamed

/**
 * The AI provider chosen in the settings. CUSTOM is any OpenAI-compatible chat-completions endpoint
 * at the base URL the settings name; NONE means no provider is set up.
 */
enum class AiProvider(private val displayName: String) {
    NONE("None"),
    CUSTOM("Custom");

    fun label(): String = displayName
}
