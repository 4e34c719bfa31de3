package unnamed

/** One message of a chat sent to the AI provider: its role (system, user or assistant) and text. */
data class ChatMessage(val role: String, val content: String)
