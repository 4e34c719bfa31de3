package unnamed

import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LicenseKeysTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun deviceKeyIsStableAndSignsWhatItsHashNames() {
        val device = SpoofManager(app)
        val data = "challenge".toByteArray()
        val signature = device.signData(data)

        val again = SpoofManager(app)
        assertEquals(device.getPublicKeyFingerprint(), again.getPublicKeyFingerprint())
        val spki = again.getPublicKeyBytes()
        assertEquals(
            Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(spki)),
            device.getPublicKeyFingerprint(),
        )
        val verifier = Signature.getInstance("SHA256withECDSA")
        verifier.initVerify(KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(spki)))
        verifier.update(data)
        assertTrue(verifier.verify(signature))
        assertEquals(KeystoreCrypto(app).getOrCreateKey(), KeystoreCrypto(app).getOrCreateKey())
    }

    @Test
    fun rawServerSignaturesVerifyAfterConversion() {
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val data = "entitlement".toByteArray()
        repeat(8) {
            val raw = Signature.getInstance("SHA256withECDSAinP1363Format").run { initSign(keys.private); update(data); sign() }
            val verifier = Signature.getInstance("SHA256withECDSA").apply { initVerify(keys.public); update(data) }
            assertTrue(verifier.verify(PrivacyKitTools.convertEcdsaSignature(raw)))
        }
    }
}
