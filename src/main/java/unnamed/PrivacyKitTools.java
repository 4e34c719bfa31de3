package unnamed;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.Arrays;

public final class PrivacyKitTools {
    private PrivacyKitTools() {
    }

    /**
     * Turns an ECDSA signature in the server's raw form (r then s, each half of the bytes) into the
     * DER SEQUENCE of two INTEGERs that java.security.Signature verifies.
     */
    public static byte[] convertEcdsaSignature(byte[] raw) {
        int half = raw.length / 2;
        byte[] r = new BigInteger(1, Arrays.copyOfRange(raw, 0, half)).toByteArray();
        byte[] s = new BigInteger(1, Arrays.copyOfRange(raw, half, raw.length)).toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x30);
        writeLength(out, 4 + r.length + s.length);
        out.write(0x02);
        writeLength(out, r.length);
        out.write(r, 0, r.length);
        out.write(0x02);
        writeLength(out, s.length);
        out.write(s, 0, s.length);
        return out.toByteArray();
    }

    private static void writeLength(ByteArrayOutputStream out, int length) {
        if (length >= 0x80) {
            out.write(0x81);
        }
        out.write(length);
    }
}
