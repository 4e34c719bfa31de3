package unnamed

/** The agent behind the assistant chat. */
interface ConversationService {
    /** Answers the user's [message], given the conversation so far ("user: …" / "assistant: …" lines). */
    suspend fun reply(history: List<String>, message: String, known: KnownRecords): AgentReply

    /** Runs the held [action] if [approved], or tells the agent it was denied, and ends the turn. */
    suspend fun resolve(action: PendingAction, approved: Boolean): AgentReply
}
