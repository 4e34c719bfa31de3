package unnamed

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject

/**
 * The assistant's agent: sends the chat to the AI provider with the tools it may call, runs the
 * tools that only read, and holds each tool that changes something until the user allows it
 * ([RunMode.INTERACTIVE]). Tool calls naming a profile that does not exist are refused.
 */
class AgentToolRunner(
    private val container: AppContainer,
    context: Context,
    private val mode: RunMode,
) : ConversationService {

    /** A tool: its definition for the model, whether a call needs the user's consent, and what it does. */
    private class Tool(
        val name: String,
        val description: String,
        val parameters: JSONObject,
        val risky: (JSONObject) -> Boolean,
        val confirmText: (JSONObject) -> String,
        val run: suspend (JSONObject) -> String,
    )

    /** The turns that wait for the user's decision, by the id of the held call. */
    private val heldTurns = ConcurrentHashMap<String, HeldTurn>()

    private fun schema(vararg properties: Pair<String, String>): JSONObject {
        val props = JSONObject()
        properties.forEach { (name, type) -> props.put(name, JSONObject().put("type", type)) }
        return JSONObject().put("type", "object").put("properties", props)
            .put("required", JSONArray(properties.map { it.first }))
    }

    /** A RowMapper kind that tells whether a call needs the user's consent. */
    private fun consent(kind: Int): (JSONObject) -> Boolean = { RowMapper(kind, this).invoke(it) as Boolean }

    /** A RowMapper kind that words the question asking for it. */
    private fun question(kind: Int): (JSONObject) -> String = { RowMapper(kind, this).invoke(it) as String }

    private val tools = listOf(
        Tool(
            "list_profiles", "List the profiles: id, name and app.", schema(),
            risky = consent(3), confirmText = question(4),
            run = {
                val profiles = container.profiles.observeAll().first()
                if (profiles.isEmpty()) "No profiles." else profiles.joinToString("\n") { "${it.id}: ${it.name} (${it.appId})" }
            },
        ),
        Tool(
            "delete_profile", "Delete a profile.", schema("profileId" to "integer"),
            // RowMapper's own question for this (kind 21) also promises to erase the profile's
            // isolated container, which this tool does not do, so it asks in its own words.
            risky = consent(27),
            confirmText = { "Delete profile ${it.optLong("profileId")} and its settings? This cannot be undone." },
            run = { args ->
                container.database.profileDao().delete(args.optLong("profileId"))
                "Deleted profile ${args.optLong("profileId")}."
            },
        ),
        Tool(
            "set_identifier_rule", "Set how a profile treats one identifier: SPOOF or REAL.",
            schema("profileId" to "integer", "key" to "string", "rule" to "string"),
            // Letting an app read a real identifier undoes a protection, so only REAL needs consent.
            risky = consent(25), confirmText = question(26),
            run = { args -> setIdentifierRule(args) },
        ),
    )

    private suspend fun setIdentifierRule(args: JSONObject): String {
        // Matched like the consent check (case ignored, nothing trimmed), so a rule that ran
        // without asking can never be REAL.
        val rule = DrmIdMode.entries.firstOrNull { it.name.equals(args.optString("rule"), ignoreCase = true) }
            ?: return "Unknown rule \"${args.optString("rule")}\": use SPOOF or REAL."
        val dao = container.database.profileDao()
        val profile = dao.getById(args.optLong("profileId")) ?: return "No profile ${args.optLong("profileId")}."
        val rules = runCatching { JSONObject(profile.identifierRules) }.getOrDefault(JSONObject())
        rules.put(args.optString("key"), rule.name)
        dao.upsert(profile.copy(identifierRules = rules.toString()))
        return "Profile ${profile.id}: ${args.optString("key")} is now ${rule.name}."
    }

    private fun toolDefinitions(): JSONArray = JSONArray(tools.map { tool ->
        JSONObject().put("type", "function").put(
            "function",
            JSONObject().put("name", tool.name).put("description", tool.description).put("parameters", tool.parameters),
        )
    })

    private suspend fun complete(messages: JSONArray): Result<JSONObject> {
        val settings = container.settings
        val provider = settings.aiProvider.first()
        return PrivacyKitTools.complete(
            provider, settings.apiKey(provider).first(), settings.aiModel.first(), settings.aiEndpoint.first(),
            messages, toolDefinitions(),
        )
    }

    override suspend fun reply(history: List<String>, message: String, known: KnownRecords): AgentReply {
        val messages = JSONArray().put(
            JSONObject().put("role", "system").put(
                "content",
                "You are the assistant of a privacy app. Use the tools to read or change its profiles. " +
                    "Profiles that exist: ${known.ids.sorted().joinToString(", ").ifEmpty { "none" }}.",
            ),
        )
        if (history.isNotEmpty()) {
            messages.put(JSONObject().put("role", "system").put("content", "Conversation so far:\n" + history.joinToString("\n")))
        }
        messages.put(JSONObject().put("role", "user").put("content", message))
        return step(messages, known)
    }

    /**
     * Sends the messages and follows the model's tool calls: a tool that only reads runs at once and
     * its result goes back to the model; a tool that changes something is held and returned as an
     * ActionRequest. The model's answer ends the turn, with the results of the tools run as extras.
     */
    private suspend fun step(messages: JSONArray, known: KnownRecords, extras: List<String> = emptyList()): AgentReply {
        var results = extras
        repeat(MAX_STEPS) {
            val answer = complete(messages).getOrElse {
                return ReplyWithExtras("AI request failed: ${it.message}", emptyList(), results)
            }
            val call = answer.optJSONArray("tool_calls")?.optJSONObject(0)
                ?: return if (results.isEmpty()) Reply(answer.optString("content"))
                else ReplyWithExtras(answer.optString("content"), emptyList(), results)
            val function = call.getJSONObject("function")
            val callId = call.optString("id")
            val args = runCatching { JSONObject(function.optString("arguments", "{}")) }.getOrDefault(JSONObject())
            messages.put(JSONObject().put("role", "assistant").put("content", JSONObject.NULL).put("tool_calls", JSONArray().put(call)))
            val tool = tools.firstOrNull { it.name == function.optString("name") }
            val result = when {
                tool == null -> "Unknown tool ${function.optString("name")}."
                args.has("profileId") && args.optLong("profileId") !in known.ids -> "No profile ${args.optLong("profileId")}."
                mode == RunMode.INTERACTIVE && tool.risky(args) -> {
                    heldTurns[callId] = HeldTurn(messages, known, results)
                    return ActionRequest(callId, tool.name, args, tool.confirmText(args), listOf("Allow", "Deny"))
                }
                else -> runCatching { tool.run(args) }.getOrElse { "Failed: ${it.message}" }.also { results = results + it }
            }
            messages.put(JSONObject().put("role", "tool").put("tool_call_id", callId).put("content", result))
        }
        return ReplyWithExtras("Stopped after $MAX_STEPS steps.", emptyList(), results)
    }

    override suspend fun resolve(action: PendingAction, approved: Boolean): AgentReply {
        val held = heldTurns.remove(action.id) ?: return Reply("That action is no longer pending.")
        val tool = tools.first { it.name == action.name }
        val result = if (approved) {
            runCatching { tool.run(action.arguments) }.getOrElse { "Failed: ${it.message}" }
        } else {
            "The user denied this action; it was not run."
        }
        held.messages.put(JSONObject().put("role", "tool").put("tool_call_id", action.id).put("content", result))
        return step(held.messages, held.known, if (approved) held.results + result else held.results)
    }

    private class HeldTurn(val messages: JSONArray, val known: KnownRecords, val results: List<String>)

    companion object {
        private const val MAX_STEPS = 5

        /** The line that tells the user of two settings that work against each other. */
        @JvmStatic
        fun describeConflict(conflict: SettingConflict): String = conflict.description
    }
}
