package unnamed

/** The history as the History tab shows it: its entries, newest first. */
data class HistorySummary(val entries: List<HistoryEntity>)
