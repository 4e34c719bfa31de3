package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a donor device dump as JSON: which device it came from, whether its ROM is stock, its
 * identifiers by catalog key and its hardware block.
 */
public final class DonorDumpCodec {
    public static final int SCHEMA_VERSION = 1;
    /** The schema versions a dump may carry. */
    public static final Set SCHEMA_VERSIONS = Collections.singleton(SCHEMA_VERSION);

    private DonorDumpCodec() {
    }

    /**
     * The dump as JSON text. notes, extras and capturedAt are optional: a bit of defaults set for
     * parameter 4, 5 or 6 (0x10, 0x20, 0x40) means the caller left it out; capturedAt then
     * defaults to now, the other two to absent.
     */
    public static String toJson(String device, Map identifiers, HardwareBlock hardware, String romType,
            String notes, Map extras, Long capturedAt, int defaults) {
        if ((defaults & 0x10) != 0) {
            notes = null;
        }
        if ((defaults & 0x20) != 0) {
            extras = null;
        }
        if ((defaults & 0x40) != 0) {
            capturedAt = System.currentTimeMillis();
        }
        try {
            JSONObject json = new JSONObject();
            json.put("schema", SCHEMA_VERSION);
            json.put("device", device);
            json.put("rom", romType);
            if (capturedAt != null) {
                json.put("captured_at", capturedAt.longValue());
            }
            if (notes != null) {
                json.put("notes", notes);
            }
            json.put("identifiers", new JSONObject(identifiers));
            JSONObject hw = new JSONObject();
            hw.put("soc_id", hardware.socId);
            hw.put("soc_family", hardware.socFamily);
            hw.put("soc_machine", hardware.socMachine);
            hw.put("cpu_parts", new JSONArray(hardware.cpuParts));
            hw.put("cpu_cores", hardware.cpuCores);
            hw.put("gl_vendor", hardware.glVendor);
            hw.put("gl_renderer", hardware.glRenderer);
            hw.put("gl_version", hardware.glVersion);
            hw.put("arch", hardware.arch);
            hw.put("board_platform", hardware.boardPlatform);
            hw.put("soc_model", hardware.socModel);
            hw.put("soc_manufacturer", hardware.socManufacturer);
            hw.put("board", hardware.board);
            hw.put("hardware", hardware.hardware);
            json.put("hardware", hw);
            if (extras != null) {
                json.put("extras", new JSONObject(extras));
            }
            return json.toString(2);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
