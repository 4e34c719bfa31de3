package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class HardwareIdDetectorTest {
    private static final List<String> NONE = Collections.emptyList();

    @Test
    public void nameRulesGoInListOrder() {
        FilterResult iccid = HardwareIdDetector.classify("simSerialNumber", "", NONE);
        assertEquals("iccid", iccid.idType);
        assertTrue(iccid.flagged);
        assertEquals("build_serial", HardwareIdDetector.classify("ro.serialno", "", NONE).idType);
        assertEquals("advertising_id", HardwareIdDetector.classify("gaid_ADID", "", NONE).idType);
    }

    @Test
    public void givenSubstringsFlagTheKeyButBlankOnesNever() {
        FilterResult hit = HardwareIdDetector.classify("userToken", "x", Arrays.asList(" ", "TOKEN"));
        assertNull(hit.idType);
        assertTrue(hit.flagged);
        assertFalse(HardwareIdDetector.classify("userToken", "x", Arrays.asList("", " ")).flagged);
    }

    @Test
    public void valueShapesFlagTheWholeTrimmedValue() {
        for (String value : new String[] {"123e4567-e89b-12d3-a456-426614174000", " 3c:22:fb:00:11:22 ",
                "0123456789abcdef", "0123456789abcdef0123456789ABCDEF", "35693803564380"}) {
            FilterResult result = HardwareIdDetector.classify("value", value, NONE);
            assertTrue(value, result.flagged);
            assertNull(result.idType);
        }
        for (String value : new String[] {"12345", "0123456789abcdef0", "id 3c:22:fb:00:11:22", "   "}) {
            assertFalse(value, HardwareIdDetector.classify("value", value, NONE).flagged);
        }
    }
}
