package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** The catalog of device identifiers the app knows, in the order a device dump lists them. */
public final class PrivacyDataCatalog {
    public static final ArrayList allIdentifiers = new ArrayList(Arrays.asList(
            new IdentifierItem("android_id"),
            new IdentifierItem("app_set_id"),
            new IdentifierItem("advertising_id"),
            new IdentifierItem("firebase_installation_id"),
            new IdentifierItem("firebase_app_instance_id"),
            new IdentifierItem("gsf_id"),
            new IdentifierItem("imei"),
            new IdentifierItem("meid"),
            new IdentifierItem("subscriber_id"),
            new IdentifierItem("iccid"),
            new IdentifierItem("build_serial"),
            new IdentifierItem("media_drm_id"),
            new IdentifierItem("wifi_mac"),
            new IdentifierItem("build_fingerprint")));

    private PrivacyDataCatalog() {
    }
}
