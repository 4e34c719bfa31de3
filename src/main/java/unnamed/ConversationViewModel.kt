/*
 * Keeps a chat transcript, a loading flag and one pending action in state flows for the UI. `send`
 * adds the user's message and launches `service.reply`. `applyUpdate` either appends the
 * assistant's message or holds an `ActionRequest` in `selectedId`. `confirm` and `dismiss` resolve
 * that held action through `decide`, and the result goes back through `applyUpdate`. Each launched
 * call sets `loading` first, and every branch of `applyUpdate` clears it again.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.UUID

class ConversationViewModel(
    private val store: SettingsStore,
    private val service: ConversationService?,
    private val repo: AgentRepository
) : ViewModel() {

    private suspend fun generateTitleAndSummary(): TitleAndSummary {
        val title = store.title.first()
        val summary = store.summary.first()
        return TitleAndSummary(title, summary)
    }

    val messages = MutableStateFlow<List<ChatMessage>>(emptyList())
    val messagesState: StateFlow<List<ChatMessage>> = messages.asStateFlow()
    val loading = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = loading.asStateFlow()
    val selectedId = MutableStateFlow<PendingAction?>(null)
    val selectedIdState: StateFlow<PendingAction?> = selectedId.asStateFlow()
    /**
     * Reads false until `store.enabled` first emits; `enable` changes it only indirectly, by
     * writing to the store.
     */
    val enabledState: StateFlow<Boolean> = store.enabled.stateIn(viewModelScope, d94.a, false)

    /**
     * `ReplyWithExtras` leaves the message incomplete and `Reply` marks it complete; in both, the
     * items become plain strings through `value`.
     */
    internal fun applyUpdate(update: AgentReply, currentId: String) = when (update) {
        is ReplyWithExtras -> appendMessage(update.text, update.items.map { it.value }, update.extras)
        is Reply -> appendMessage(update.text, update.items.map { it.value }, complete = true)
        is ActionRequest -> {
            // Stores the turn id with the action so that `decide` can hand the same id back to
            // `applyUpdate`.
            selectedId.value = PendingAction(
                update.id,
                update.name,
                update.arguments,
                update.message,
                update.options,
                currentId
            )
            loading.value = false
        }
    }

    private fun appendMessage(
        text: String,
        content: List<String> = emptyList(),
        result: List<String> = emptyList(),
        complete: Boolean = false
    ) {
        // Assigns a new list rather than changing the old one, so `messages` sees a different
        // value and emits it.
        messages.value = messages.value + ChatMessage(false, text, content, result, complete)
        loading.value = false
    }

    /**
     * Builds the history from the last 10 messages as "user: …" or "assistant: …" lines; with 12
     * messages, only messages 3 to 12 are included.
     */
    private fun formatMessages(): List<String> = messages.value.filterNotNull().takeLast(10)
        .map { "${if (it.isUser) "user" else "assistant"}: ${it.text}" }

    private suspend fun collectIds(): KnownRecords {
        // If reading records throws, the reply still goes ahead with empty id and tag sets.
        val records = runCatching { repo.records().first() }.getOrDefault(emptyList())
        return KnownRecords(
            records.map { it.id }.toSet(),
            records.map { it.tag }.toSet()
        )
    }

    /** Sends the user's message to the agent; the reply, or the action it asks to run, follows. */
    fun send(text: String) {
        val message = text.trim()
        // Ignores blank input, and ignores any input while a reply is still loading.
        if (message.isEmpty() || loading.value) return
        // Takes the history before appending the new message, so the current text goes to the
        // agent only through `message`.
        val history = formatMessages()
        messages.value = messages.value + ChatMessage(true, message, complete = true)
        // With no service, the user's message still shows, followed by a fixed assistant note, and
        // `loading` is never set.
        val agent = service ?: return appendMessage("The assistant is not available.", complete = true)
        loading.value = true
        val turnId = UUID.randomUUID().toString()
        viewModelScope.launch {
            // Any exception becomes a plain `Reply` carrying the error text, so `applyUpdate`
            // still clears `loading`.
            val reply = runCatching { agent.reply(history, message, collectIds()) }
                .getOrElse { Reply("The assistant failed: ${it.message}") }
            applyUpdate(reply, turnId)
        }
    }

    /** Allows the held action: the agent runs it and goes on with the turn. */
    fun confirm() = decide(true)

    /** Denies the held action: it is not run, and the agent is told so. */
    fun dismiss() = decide(false)

    private fun decide(approved: Boolean) {
        // Does nothing when no action is held or no service exists; clearing `selectedId` before
        // launching makes a second tap do nothing.
        val action = selectedId.value ?: return
        val agent = service ?: return
        selectedId.value = null
        loading.value = true
        viewModelScope.launch {
            val reply = runCatching { agent.resolve(action, approved) }
                .getOrElse { Reply("The assistant failed: ${it.message}") }
            applyUpdate(reply, action.currentId)
        }
    }

    /** Turns the assistant on. */
    fun enable() {
        viewModelScope.launch { store.setAssistantEnabled(true) }
    }
}
