package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A record the agent may name in a tool call: a profile, tagged with its app. */
data class AgentRecord(val id: Long, val tag: String)

/** The records the assistant knows of: the profiles, as they change. */
class AgentRepository(private val profiles: ProfileRepository) {
    fun records(): Flow<List<AgentRecord>> = profiles.observeAll().map { list -> list.map { AgentRecord(it.id, it.appId) } }
}
