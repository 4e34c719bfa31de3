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
}
