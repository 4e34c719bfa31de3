package unnamed

import android.content.Context
import java.io.File
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/** The AES-256 key that encrypts the stored license, made once and kept in no-backup storage. */
class KeystoreCrypto(private val context: Context) {

    @Volatile
    private var key: SecretKey? = null

    @Synchronized
    fun getOrCreateKey(): SecretKey {
        key?.let { return it }
        val file = File(File(context.noBackupFilesDir, "license"), "storage_key")
        val made = if (file.exists()) {
            SecretKeySpec(file.readBytes(), "AES")
        } else {
            KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also {
                file.parentFile?.mkdirs()
                file.writeBytes(it.encoded)
            }
        }
        key = made
        return made
    }
}
