package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;
import java.util.TimeZone;

/** Reads the real (un-hooked) value of a device property or identifier by its catalog key. */
public final class LinkParser {
    private LinkParser() {
    }

    /** The value for key, or null when the key is unknown or the value cannot be read here. */
    public static String getDeviceProperty(Context context, String key) {
        switch (key) {
            case "android_id":
                return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            case "build_fingerprint":
                return Build.FINGERPRINT;
            case "build_model":
                return Build.MODEL;
            case "build_brand":
                return Build.BRAND;
            case "build_manufacturer":
                return Build.MANUFACTURER;
            case "build_soc_manufacturer":
                return Build.VERSION.SDK_INT >= 31 ? Build.SOC_MANUFACTURER : null;
            case "build_soc_model":
                return Build.VERSION.SDK_INT >= 31 ? Build.SOC_MODEL : null;
            case "os_version_release":
                return Build.VERSION.RELEASE;
            case "os_sdk_int":
                return String.valueOf(Build.VERSION.SDK_INT);
            case "os_security_patch":
                return Build.VERSION.SECURITY_PATCH;
            case "kernel_version":
                return System.getProperty("os.version");
            case "device_timezone":
                return TimeZone.getDefault().getID();
            case "device_locale":
                return Locale.getDefault().toLanguageTag();
            case "adb_enabled":
                return Settings.Global.getString(context.getContentResolver(), Settings.Global.ADB_ENABLED);
            case "developer_options_enabled":
                return Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED);
            default:
                return null;
        }
    }

    /**
     * Whether a trip can be travelled: at least two waypoints, each a real position (latitude
     * within -90..90, longitude within -180..180), and a finite speed above zero.
     */
    public static boolean validateRouteRequest(LocationTravel travel) {
        if (travel.waypoints.size() < 2 || !(travel.speed > 0.0) || Double.isInfinite(travel.speed)) {
            return false;
        }
        for (Waypoint waypoint : travel.waypoints) {
            if (!(Math.abs(waypoint.latitude) <= 90.0) || !(Math.abs(waypoint.longitude) <= 180.0)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the code point is punctuation (how a text field widens a gesture's range). */
    public static boolean A(int codePoint) {
        int type = Character.getType(codePoint);
        return type == Character.CONNECTOR_PUNCTUATION || type == Character.DASH_PUNCTUATION || type == Character.START_PUNCTUATION
                || type == Character.END_PUNCTUATION || type == Character.INITIAL_QUOTE_PUNCTUATION
                || type == Character.FINAL_QUOTE_PUNCTUATION || type == Character.OTHER_PUNCTUATION;
    }

    /** Whether the code point is white space, line breaks included. */
    public static boolean C(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 0x00A0;
    }

    /** Whether the code point is white space other than a line break. */
    public static boolean D(int codePoint) {
        return C(codePoint) && codePoint != '\n' && codePoint != '\r';
    }
}
