package unnamed

import android.content.Context
import java.io.File

/**
 * The account bank: JSON files kept per account under filesDir/account_bank/<account>/<name>.json,
 * the files AccountBankFileTask reads and deletes.
 */
object AccountBank {
    fun dir(context: Context, accountId: String): File = File(context.filesDir, "account_bank/$accountId")

    /** Shows the account's files, one name a line in [files], and selects in [selected] the newest (the one last imported). */
    @JvmStatic
    fun loadEntries(context: Context, accountId: String, files: MutableValue<String>, selected: MutableValue<String>) {
        val found = dir(context, accountId).listFiles { f -> f.isFile && f.name.endsWith(".json") }.orEmpty()
        files.value = found.map { it.name.removeSuffix(".json") }.sorted().joinToString("\n")
        selected.value = found.maxByOrNull { it.lastModified() }?.name?.removeSuffix(".json") ?: ""
    }
}

/** Stores [json] in the account bank of [accountId] as the file [fileName] (trimmed), replacing one of that name. */
@Suppress("FunctionName")
fun DatabaseImport(context: Context, accountId: String, fileName: String, json: String) {
    val dir = AccountBank.dir(context, accountId)
    dir.mkdirs()
    File(dir, fileName.trim() + ".json").writeText(json)
}
