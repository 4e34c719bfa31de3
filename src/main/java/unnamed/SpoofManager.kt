package unnamed

import android.content.Context
import java.io.File
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64

/**
 * The install's device key: an EC P-256 key pair made once and kept in the app's no-backup
 * storage, so a restored backup on another device does not carry the license binding along.
 */
class SpoofManager(private val context: Context) {

    @Volatile
    private var keyPair: KeyPair? = null

    /** The install key hash: SHA-256 of the public key's SubjectPublicKeyInfo, URL-safe Base64. */
    fun getPublicKeyFingerprint(): String =
        Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(getPublicKeyBytes()))

    /** The public key as X.509 SubjectPublicKeyInfo bytes. */
    fun getPublicKeyBytes(): ByteArray = keyPair().public.encoded

    /** Signs data with SHA256withECDSA; the signature is DER-encoded. */
    fun signData(data: ByteArray): ByteArray =
        Signature.getInstance("SHA256withECDSA").run {
            initSign(keyPair().private)
            update(data)
            sign()
        }

    @Synchronized
    private fun keyPair(): KeyPair {
        keyPair?.let { return it }
        val dir = File(context.noBackupFilesDir, "license")
        val publicFile = File(dir, "device_key.pub")
        val privateFile = File(dir, "device_key")
        val pair = if (publicFile.exists() && privateFile.exists()) {
            val factory = KeyFactory.getInstance("EC")
            KeyPair(
                factory.generatePublic(X509EncodedKeySpec(publicFile.readBytes())),
                factory.generatePrivate(PKCS8EncodedKeySpec(privateFile.readBytes())),
            )
        } else {
            val generated = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }
                .generateKeyPair()
            dir.mkdirs()
            privateFile.writeBytes(generated.private.encoded)
            publicFile.writeBytes(generated.public.encoded)
            generated
        }
        keyPair = pair
        return pair
    }
}
