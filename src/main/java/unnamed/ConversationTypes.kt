package unnamed

import org.json.JSONObject

/**
 * One message of a chat: what was said, what it showed, and the results of actions; role is the
 * chat-completions role (system, user or assistant) it is sent to the AI provider under.
 */
data class ChatMessage(
    val isUser: Boolean,
    val text: String,
    val content: List<String> = emptyList(),
    val result: List<String> = emptyList(),
    val complete: Boolean = false,
    val role: String = if (isUser) "user" else "assistant",
) {
    constructor(role: String, text: String) : this(role == "user", text, role = role)
}

/** One line the agent shows with its reply. */
data class ReplyItem(val value: String)

/** A tool action the agent asked to run, held until the user allows or denies it. */
data class PendingAction(
    val id: String,
    val name: String,
    val arguments: JSONObject,
    val message: String,
    val options: List<String>,
    val currentId: String,
) : PageRequest(name, message)

/** What the agent answers for a turn. */
sealed class AgentReply

/** A final reply: the turn is over. */
data class Reply(val text: String, val items: List<ReplyItem> = emptyList()) : AgentReply()

/** A reply that carries the results of the actions it ran (extras); the turn may go on. */
data class ReplyWithExtras(val text: String, val items: List<ReplyItem>, val extras: List<String>) : AgentReply()

/** The agent wants to run a tool that changes something: the user must allow it first. */
data class ActionRequest(
    val id: String,
    val name: String,
    val arguments: JSONObject,
    val message: String,
    val options: List<String>,
) : AgentReply()

data class TitleAndSummary(val title: String, val summary: String)

/** What the agent may act on: the ids of the records that exist and their tags (the apps). */
data class KnownRecords(val ids: Set<Long>, val tags: Set<String>)
