/*
 * Keeps a list of proxy nodes as one encrypted JSON array in DataStore. Every change loads the
 * whole decrypted list with loadSubscription, edits it, and rewrites it through saveNodes. New
 * node ids come from the larger of the stored counter and the highest existing id plus one. Writes
 * then persist the advanced counter under NEXT_NODE_ID. Without a cipher, reads give an empty list
 * and writes do nothing.
 */
package unnamed

import java.util.Base64

import javax.crypto.Cipher

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

// Stored in DataStore as an encrypted blob (AES-GCM via KeystoreCrypto)
class EvidenceWriter(
    val store: SettingsStore,
    val cipher: KeystoreCrypto?,
) {

    // Decrypted node list, following the stored blob.
    val nodes: Flow<List<ValueHolder2>> = store.readCurrentSlotNumber().map { blob ->
        blob?.let { cipher?.decrypt(it) }?.let { ProxyConfigCodec.parseSubscription(it) } ?: emptyList()
    }

    // Import multiple configs, deduplicating by key. Returns count added.
    suspend fun importNodes(configs: List<ProxyConfig>): Int {
        // With no cipher nothing can be decrypted or saved, so the store is never touched.
        if (cipher == null) return 0
        if (configs.isEmpty()) return 0
        val current = loadSubscription()
        val seen = current.map { it.config.key() }.toHashSet()
        // For example, a stored counter of 3 and a highest id of 7 give nextId 8. Two added nodes
        // then get ids 8 and 9.
        var nextId = maxOf(store.readLongDefaultOne(), (current.maxOfOrNull { it.id } ?: 0L) + 1)
        val added = mutableListOf<ValueHolder2>()
        for (cfg in configs) {
            // HashSet.add returns false for a key already seen, which drops both stored duplicates
            // and repeats within configs.
            if (seen.add(cfg.key())) {
                added.add(ValueHolder2(id = nextId++, label = cfg.defaultLabel(), config = cfg))
            }
        }
        // Skipping the save here also leaves the counter unchanged when every config was a
        // duplicate.
        if (added.isEmpty()) return 0
        saveNodes(current + added)
        // Reuse nextId as the new counter: it is max(existing)+1 plus one per added node, so it
        // never drops below nodes already in the subscription.
        store.context.dataStore.edit { it[SettingsStore.NEXT_NODE_ID] = nextId }
        return added.size
    }

    suspend fun loadSubscription(): List<ValueHolder2> {
        // A missing blob, a missing cipher or a failed decrypt each yield an empty list rather
        // than an error.
        val blob = store.readCurrentSlotNumber().first() ?: return emptyList()
        val git = cipher ?: return emptyList()
        val json = git.decrypt(blob) ?: return emptyList()
        return ProxyConfigCodec.parseSubscription(json)
    }

    suspend fun addNode(label: String, config: ProxyConfig): Long {
        val current = loadSubscription()
        val nextId = store.readLongDefaultOne()
        // This uses the same id rule as importNodes, so an id never collides with an existing node
        // even if the counter lags behind.
        val id = maxOf(nextId, (current.maxOfOrNull { it.id } ?: 0) + 1)
        // A blank label such as a string of spaces trims to empty and falls back to the config's
        // default label.
        val displayLabel = label.trim().ifEmpty { config.defaultLabel() }
        val updated = current + ValueHolder2(id = id, label = displayLabel, config = config)
        saveNodes(updated)
        store.context.dataStore.edit { it[SettingsStore.NEXT_NODE_ID] = id + 1 }
        return id
    }

    suspend fun updateNode(node: ValueHolder2) {
        // Only the node with a matching id is replaced; if none matches, the list is saved
        // unchanged.
        val updated = loadSubscription().map { if (it.id == node.id) node else it }
        saveNodes(updated)
    }

    suspend fun removeNode(id: Long) {
        saveNodes(loadSubscription().filterNot { it.id == id })
    }

    suspend fun findNode(id: Long): ValueHolder2? =
        loadSubscription().find { it.id == id }

    // Run a live probe on a single node, store the result back, and return it.
    suspend fun probeNode(id: Long): NodeHealth? {
        val node = findNode(id) ?: return null
        val health = checkNode(node)
        // The list is reloaded after the probe, so it stores the health against whatever the
        // subscription holds at that moment.
        val current = loadSubscription().map { if (it.id == id) it.copy(health = health) else it }
        saveNodes(current)
        return health
    }

    suspend fun checkNode(node: ValueHolder2): NodeHealth {
        // The probe runs on the IO dispatcher, and ok is true only when it reports an exit.
        val result = withContext(Dispatchers.IO) { PullOrchestrator.probe(node.config) }
        return NodeHealth(
            ok = result.exit != null,
            checkedAtMillis = System.currentTimeMillis(),
            exitIp = result.exit?.ip,
            exitCountry = result.exit?.country,
        )
    }

    suspend fun saveNodes(nodes: List<ValueHolder2>) {
        val git = cipher ?: return
        val arr = JSONArray()
        for (node in nodes) {
            val item = JSONObject()
            item.put("id", node.id)
            item.put("label", node.label)
            item.put("config", JSONObject(node.config.toJson()))
            node.health?.let { h ->
                item.put("health", JSONObject().apply {
                    put("ok", h.ok)
                    put("checkedAtMillis", h.checkedAtMillis)
                    // Empty exit values are omitted, just as null ones are.
                    h.exitIp?.takeIf { it.isNotEmpty() }?.let { put("exitIp", it) }
                    h.exitCountry?.takeIf { it.isNotEmpty() }?.let { put("exitCountry", it) }
                })
            }
            arr.put(JSONObject(item.toString()))
        }
        val json = arr.toString()
        // Each save creates a fresh cipher instance under the keystore key, so it gets its own IV.
        val c = Cipher.getInstance("AES/GCM/NoPadding")
        c.init(Cipher.ENCRYPT_MODE, git.key())
        val encrypted = c.doFinal(json.toByteArray(Charsets.UTF_8))
        // The IV is prepended to the ciphertext and the result is stored as URL-safe Base64
        // without padding.
        val blob = Base64.getUrlEncoder().withoutPadding().encodeToString(c.iv + encrypted)
        store.context.dataStore.edit { it[SettingsStore.NODES_BLOB] = blob }
    }

    // Migrate the legacy single-config slots into subscription nodes.
    // Runs once, guarded by the migration flag.
    suspend fun testNodes(legacyIds: ArrayList<Long>) {
        if (cipher == null) return
        // When store.readBooleanFlag() is true the whole pass is skipped.
        if (store.readBooleanFlag()) return
        for (id in legacyIds) {
            // An id is skipped if it already has a newEntryS value, has no newEntryO blob, or its
            // blob fails to decrypt or parse.
            if (store.newEntryS(id).first() != null) continue
            val blob = store.newEntryO(id).first() ?: continue
            val config = cipher.decrypt(blob)?.let { ProxyConfigCodec.parse(it) } ?: continue
            // Each addNode advances the counter, so migrated slots receive distinct ids.
            val newId = addNode("Imported (profile $id)", config)
            // Link the legacy slot to the new node id.
            store.saveLongPair(id, newId)
        }
        // This is set only after the loop finishes, so a pass that throws midway leaves it unset.
        store.context.dataStore.edit { it[SettingsStore.NODES_MIGRATED] = true }
    }
}
