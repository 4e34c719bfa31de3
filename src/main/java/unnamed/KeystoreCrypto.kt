package unnamed

import android.content.Context
import java.io.File
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The AES-256 key that encrypts the stored license and the proxy node list, made once and kept in
 * no-backup storage.
 */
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

    fun key(): SecretKey = getOrCreateKey()

    /**
     * Reads back a blob written as URL-safe Base64 of the 12-byte GCM IV followed by the
     * ciphertext (as EvidenceWriter.saveNodes writes it). A blob that is not such text, or does
     * not verify under this key, gives null.
     */
    fun decrypt(blob: String): String? = runCatching {
        val raw = Base64.getUrlDecoder().decode(blob)
        val c = Cipher.getInstance("AES/GCM/NoPadding")
        c.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(128, raw, 0, 12))
        String(c.doFinal(raw, 12, raw.size - 12), Charsets.UTF_8)
    }.getOrNull()
}
