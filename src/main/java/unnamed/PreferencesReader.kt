/*
 * Turns each value arriving from an upstream flow into the shape a consumer needs and forwards it
 * to the wrapped downstream collector. The integer variant, fixed at construction, picks one
 * branch of the when in d. Most branches read one preference entry through c and substitute a
 * default when it is missing; the others rebuild record lists, filter, or unwrap a state object.
 * No state is kept between calls, so each value is handled on its own.
 */
package unnamed

// Maps each upstream value for one of several flows and passes the result on to [downstream];
// [variant] selects which mapping is applied.
class PreferencesReader(@JvmField val downstream: wd1, @JvmField val variant: Int) : wd1 {

    // The repository argument is not used; this form always selects variant 24.
    constructor(downstream: wd1, repository: ProbeRepository) : this(downstream, 24)

    /**
     * Casts value to the type the chosen variant expects, so pairing a variant with the wrong
     * upstream fails with ClassCastException; any variant above 28 treats the value as a list and
     * forwards it as a set.
     */
    override suspend fun d(value: Any?) {
        val downstream = this.downstream
        when (variant) {
            // A missing key yields null, which the cast to Boolean? accepts, and the elvis then
            // supplies the default, so an absent flag0 is sent as false.
            0 -> downstream.d((value as ur2).c(PreferenceKeys.flag0) as Boolean? ?: false)
            1 -> downstream.d((value as ur2).c(PreferenceKeys.flag1) as Boolean? ?: false)
            2 -> downstream.d((value as ur2).c(PreferenceKeys.text2) as String? ?: "")
            3 -> downstream.d((value as ur2).c(PreferenceKeys.flag3) as Boolean? ?: false)
            4 -> {
                val preferences = value as ur2
                // Builds one PrivacyProfile from nine entries; only the first flag gets a default,
                // and the numeric and text fields stay null when absent.
                val profile = PrivacyProfile(
                    preferences.c(PreferenceKeys.profileFlag) as Boolean? ?: false,
                    preferences.c(PreferenceKeys.profileNumber1) as Long?,
                    preferences.c(PreferenceKeys.profileNumber2) as Long?,
                    preferences.c(PreferenceKeys.profileText1) as String?,
                    preferences.c(PreferenceKeys.profileText2) as String?,
                    preferences.c(PreferenceKeys.profileText3) as String?,
                    preferences.c(PreferenceKeys.profileText4) as String?,
                    preferences.c(PreferenceKeys.profileNumber3) as Long?,
                    preferences.c(PreferenceKeys.profileText5) as String?
                )
                downstream.d(profile)
            }
            // Forwards the raw entry with no cast or default, so downstream may receive null.
            5 -> downstream.d((value as ur2).c(PreferenceKeys.value5))
            6 -> downstream.d((value as ur2).c(PreferenceKeys.flag6) as Boolean? ?: false)
            // An absent count7 is sent as 7.
            7 -> downstream.d((value as ur2).c(PreferenceKeys.count7) as Int? ?: 7)
            8 -> downstream.d((value as ur2).c(PreferenceKeys.text8) as String? ?: "")
            // Unlike flag0 to flag3, flags 9, 12 to 15 and 17 default to true when unset.
            9 -> downstream.d((value as ur2).c(PreferenceKeys.flag9) as Boolean? ?: true)
            // Missing JSON text falls back to an empty array, or an empty object for variant 11,
            // so the forwarded string is still well-formed JSON.
            10 -> downstream.d((value as ur2).c(PreferenceKeys.jsonList10) as String? ?: "[]")
            11 -> downstream.d((value as ur2).c(PreferenceKeys.jsonMap11) as String? ?: "{}")
            12 -> downstream.d((value as ur2).c(PreferenceKeys.flag12) as Boolean? ?: true)
            13 -> downstream.d((value as ur2).c(PreferenceKeys.flag13) as Boolean? ?: true)
            14 -> downstream.d((value as ur2).c(PreferenceKeys.flag14) as Boolean? ?: true)
            15 -> downstream.d((value as ur2).c(PreferenceKeys.flag15) as Boolean? ?: true)
            16 -> downstream.d((value as ur2).c(PreferenceKeys.text16) as String? ?: "")
            17 -> downstream.d((value as ur2).c(PreferenceKeys.flag17) as Boolean? ?: true)
            18 -> downstream.d((value as ur2).c(PreferenceKeys.flag18) as Boolean? ?: false)
            19 -> downstream.d((value as ur2).c(PreferenceKeys.flag19) as Boolean? ?: false)
            20 -> downstream.d((value as ur2).c(PreferenceKeys.flag20) as Boolean? ?: false)
            21 -> {
                // Duplicate keys collapse into one set element, and an empty list yields an empty
                // set.
                val keys = (value as List<SelectedItem>).map { it.key }.toSet()
                downstream.d(keys)
            }
            22 -> {
                // Only matching events are passed on; everything else is dropped.
                if (value is MatchedEvent) {
                    downstream.d(value)
                }
            }
            23 -> {
                // jq3 rethrows its stored throwable inside the collector, as0 forwards its
                // payload, and tc1 or wv4 raise IllegalStateException through error.
                val state = value as rf4
                when (state) {
                    is jq3 -> throw state.b
                    is as0 -> downstream.d(state.b)
                    is tc1, is wv4 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            24 -> {
                // Variants 24 to 27 copy each record field by field into an entry type, keeping
                // list order; map builds a new list and leaves the upstream list unchanged.
                val entries = (value as List<ProbeRecord>).map {
                    ProbeEntry(it.first, it.second, it.third, it.fourth, it.fifth)
                }
                downstream.d(entries)
            }
            25 -> {
                val entries = (value as List<ListRecord>).map {
                    ListEntry(it.first, it.second, it.third, it.fourth, it.fifth)
                }
                downstream.d(entries)
            }
            26 -> {
                val entries = (value as List<DetailRecord>).map {
                    DetailEntry(it.first, it.second, it.third, it.fourth, it.fifth, it.sixth, it.seventh, it.eighth)
                }
                downstream.d(entries)
            }
            27 -> {
                val entries = (value as List<SummaryRecord>).map {
                    SummaryEntry(it.first, it.second, it.third, it.fourth, it.fifth)
                }
                downstream.d(entries)
            }
            // Calls snapshot() on each value and forwards only its flag.
            28 -> downstream.d((value as StateSnapshotSource).snapshot().flag)
            else -> downstream.d((value as List<*>).toSet())
        }
    }
}
