package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DeviceDiagnosticsCollectorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** FileProvider keeps its roots per authority for the process; each test has its own cache dir. */
    @Before
    public void forgetProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map) cache.get(null)).clear();
    }

    private Uri writeDump() throws Exception {
        return (Uri) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new DeviceDiagnosticsCollector(context, null, 2));
    }

    private JSONObject read(String name) throws Exception {
        File file = new File(new File(context.getCacheDir(), "diagnostics"), name);
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void dumpIsWrittenUnderDiagnosticsAsJsonAndSharedThroughTheFileProvider() throws Exception {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        ShadowBuild.setDevice("a/b c");
        ShadowBuild.setId("AB.12_3");
        ShadowBuild.setTags("release-keys");
        ShadowBuild.setType("user");

        Uri uri = writeDump();

        assertEquals("content://com.ralnetix.privacykit.fileprovider/diagnostics/PrivacyKit-device-abc-AB.12_3.json", uri.toString());
        JSONObject dump = read("PrivacyKit-device-abc-AB.12_3.json");
        assertEquals("stock", dump.getString("rom"));
        assertTrue(dump.getString("device").endsWith("(a/b c, AB.12_3)"));
        assertEquals("0123456789abcdef", dump.getJSONObject("identifiers").getString("android_id"));
        assertTrue(dump.getJSONObject("hardware").getInt("cpu_cores") > 0);
    }

    @Test
    public void blankNamesFallBackAndOnlyUserReleaseBuildsCountAsStock() throws Exception {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "  ");
        ShadowBuild.setDevice("/ /");
        ShadowBuild.setId("");
        ShadowBuild.setTags("release-keys");
        ShadowBuild.setType("userdebug");

        Uri uri = writeDump();

        assertTrue(uri.getPath().endsWith("/PrivacyKit-device-device-build.json"));
        JSONObject dump = read("PrivacyKit-device-device-build.json");
        assertEquals("custom_rom", dump.getString("rom"));
        assertFalse(dump.getJSONObject("identifiers").has("android_id"));
    }
}
