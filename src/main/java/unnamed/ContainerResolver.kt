/*
 * Deduplicates stored events by type, name, value, detail and code, ignoring the timestamp, so a
 * repeat of a known event refreshes its time instead of adding a row. Every step casts the
 * resolver to ClientWrapper and runs through fv4.A on its database.
 */
package unnamed

/**
 * Stores an [EvidenceEvent]: a matching stored row only gets the event's
 * timestamp, otherwise the event is inserted and [limit] is applied.
 */
interface ContainerResolver {
    companion object{
        @JvmStatic
        suspend fun resolve(resolver: ContainerResolver, event: EvidenceEvent, limit: Int): Unit {
            val existing = fv4.A(
                MatchQuery(event.type, event.name, event.value, event.detail, event.code),
                (resolver as ClientWrapper).database,
                true,
                false
            ) as EvidenceEvent?
            if (existing != null) {
                fv4.A(
                    RowUpdate(1, event.timestamp, existing.id),
                    (resolver as ClientWrapper).database,
                    false,
                    true
                )
                return
            }
            val dao = resolver as ClientWrapper
            fv4.A(DaoBlock(16, dao, event), dao.database, false, true)
            // The limit is applied only after an insert, because the update path returns before
            // reaching this line.
            fv4.A(LimitBlock(limit, 1), (resolver as ClientWrapper).database, false, true)
            return
        }
    }
}
