package unnamed

import java.util.Locale

/** What a profile's identity is set to for a country: its name, locale tag and time zone. */
data class CountryIdentity(
    @JvmField val code: String,
    @JvmField val name: String,
    @JvmField val locale: String,
    @JvmField val timezone: String,
)

/**
 * The countries whose identity (locale, time zone) the exit-proxy section can align a profile to,
 * by two-letter code. Countries not listed are not in the catalog yet.
 */
object CountryCatalog {
    private val entries: Map<String, CountryIdentity> = listOf(
        "US" to ("en-US" to "America/New_York"),
        "CA" to ("en-CA" to "America/Toronto"),
        "GB" to ("en-GB" to "Europe/London"),
        "IE" to ("en-IE" to "Europe/Dublin"),
        "DE" to ("de-DE" to "Europe/Berlin"),
        "FR" to ("fr-FR" to "Europe/Paris"),
        "NL" to ("nl-NL" to "Europe/Amsterdam"),
        "ES" to ("es-ES" to "Europe/Madrid"),
        "IT" to ("it-IT" to "Europe/Rome"),
        "SE" to ("sv-SE" to "Europe/Stockholm"),
        "CH" to ("de-CH" to "Europe/Zurich"),
        "PL" to ("pl-PL" to "Europe/Warsaw"),
        "JP" to ("ja-JP" to "Asia/Tokyo"),
        "SG" to ("en-SG" to "Asia/Singapore"),
        "AU" to ("en-AU" to "Australia/Sydney"),
        "BR" to ("pt-BR" to "America/Sao_Paulo"),
    ).associate { (code, identity) ->
        code to CountryIdentity(code, Locale("", code).getDisplayCountry(Locale.ENGLISH), identity.first, identity.second)
    }

    /** The identity for a two-letter country code (any case, surrounding blanks ignored); null when not listed. */
    @JvmStatic
    fun lookup(code: String): CountryIdentity? = entries[code.trim().uppercase(Locale.ROOT)]
}
