package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class WebViewDirCleanerTest {
    private final WebViewDirCleaner cleaner =
            new WebViewDirCleaner((PrivacyKitApplication) RuntimeEnvironment.getApplication());

    @Test
    public void deletesOnlyAcceptedWebViewDirsInsideTheBase() throws Exception {
        File base = cleaner.getBaseDir();
        File a = new File(base, "app_webview_a/Default");
        assertTrue(a.mkdirs());
        new FileOutputStream(new File(a, "Cookies")).close();
        assertTrue(new File(base, "APP_WEBVIEW").mkdirs());
        assertTrue(new File(base, "app_webviewx").mkdirs());
        List<String> names = new ArrayList<>();
        for (File dir : cleaner.findWebViewDirs()) {
            names.add(dir.getName());
        }
        names.sort(null);
        assertEquals(List.of("APP_WEBVIEW", "app_webview_a"), names);

        assertTrue(cleaner.deleteMatchingDirs((Function1) dir -> ((File) dir).getName().endsWith("_a")));
        assertFalse(new File(base, "app_webview_a").exists());
        assertTrue(new File(base, "APP_WEBVIEW").exists());
    }

    @Test
    public void resolveSafePathStaysInsideTheBase() throws Exception {
        for (String bad : new String[] {"..", "/app_webview", "../app_webview", "x/../app_webview",
                "x\\..\\app_webview", "app_webviewx", "Cache"}) {
            assertNull(bad, cleaner.resolveSafePath(bad));
        }
        assertEquals(new File(cleaner.getBaseDir().getCanonicalFile(), "app_webview_p1"),
                cleaner.resolveSafePath("app_webview_p1"));
    }

    @Test
    public void zipsFilesAndEmptyDirectories() throws Exception {
        File dir = new File(cleaner.getBaseDir(), "app_webview");
        assertTrue(new File(dir, "Cache").mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(dir, "Prefs"))) {
            out.write(7);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            WebViewDirCleaner.zipDirectory(zip, dir, "app_webview");
        }
        List<String> entries = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                entries.add(e.getName() + ":" + zip.readAllBytes().length);
            }
        }
        entries.sort(null);
        assertEquals(List.of("app_webview/Cache/:0", "app_webview/Prefs:1"), entries);
    }
}
