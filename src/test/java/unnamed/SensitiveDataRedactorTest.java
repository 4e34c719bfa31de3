package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SensitiveDataRedactorTest {
    @Test
    public void redactsEachKind() {
        String text = "mac 3c:22:fb:00:11:22 id 123e4567-e89b-12d3-a456-426614174000 ip 10.0.0.1 hex 0123456789abcdef0"
                + " imei 356938035643809 fp google/raven/raven:14/AP1A.240405.002/11480754:user/release-keys";
        assertEquals("mac <mac> id <uuid> ip <ip> hex <hex> imei <digits> fp <fingerprint>",
                SensitiveDataRedactor.redact(text));
    }

    @Test
    public void truncatesAfterRedaction() {
        String pad = "x".repeat(395);
        // 413 characters before redaction, 401 after: the cut leaves no part of the address.
        assertEquals(pad + " <mac…", SensitiveDataRedactor.redact(pad + " 3c:22:fb:00:11:22"));
        // 408 characters before redaction, 396 after: nothing is cut.
        assertEquals(pad.substring(5) + " <mac>", SensitiveDataRedactor.redact(pad.substring(5) + " 3c:22:fb:00:11:22"));
    }
}
