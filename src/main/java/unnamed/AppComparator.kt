package unnamed

/** The comparators the code picks by kind. Kind 11 orders apps (InstalledApp) by label ignoring case, then by package. */
class AppComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        if (kind != 11) throw IllegalArgumentException("AppComparator kind $kind")
        val first = a as InstalledApp
        val second = b as InstalledApp
        val byLabel = String.CASE_INSENSITIVE_ORDER.compare(first.label, second.label)
        return if (byLabel != 0) byLabel else first.packageName.compareTo(second.packageName)
    }
}
