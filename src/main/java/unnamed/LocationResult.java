package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The answer of MiscUtilsKt.validateLocation: the location when every field passed, else the
 * message for each field that did not (field name to message, in field order).
 */
public final class LocationResult {
    public final LocationCoordinates location;
    public final Map<String, String> errors;

    /** Bit 1 of defaults leaves the location out (null), bit 2 the errors (none). */
    public LocationResult(LocationCoordinates location, Map<String, String> errors, int defaults) {
        this.location = (defaults & 1) != 0 ? null : location;
        this.errors = (defaults & 2) != 0 ? Collections.emptyMap() : errors;
    }
}
