package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScriptRepositoryTest {
    private final ScriptRepository repo = ((PrivacyKitApplication) RuntimeEnvironment.getApplication()).getContainer().scriptRepository;

    private static AppDetails script(String id, String appId, String name) {
        List params = Arrays.asList(
                new PermissionItem("out_dir", "Output", "/sdcard", false, Collections.emptyList(), ParamType.TEXT, "", ""),
                new PermissionItem("mode", "Mode", "a", true, Arrays.asList("a", "b"), ParamType.SELECT, "pick", "one"));
        return new AppDetails(id, appId, name, "desc", "echo $PKG", params, 60, 1000L, OutputFormat.HTML, "<p>ui</p>",
                new PrivacyScore(6, true, false));
    }

    @Test
    public void savedScriptsLoadListRecordRunsAndDeleteThroughTheirJsonFiles() throws Exception {
        AppDetails app = script("s1", "com.example.app", "beta");
        repo.save(app);
        repo.save(script("s2", "com.example.app", "Alpha"));
        assertTrue(new File(repo.scriptsDir("com.example.app"), "s1.json").isFile());
        assertEquals(app, repo.load("s1", "com.example.app"));
        List listed = repo.listScripts("com.example.app");
        assertEquals(Arrays.asList("Alpha", "beta"), Arrays.asList(((ScriptInfo) listed.get(0)).name, ((ScriptInfo) listed.get(1)).name));
        assertTrue(repo.listScripts(null).isEmpty());

        repo.recordRun(3, 5000L, "s1", "com.example.app");
        AppDetails ran = repo.load("s1", "com.example.app");
        assertEquals(5000L, ran.lastRunAt);
        assertEquals(3, ran.lastExitCode);

        File params = new File(repo.paramsDir(), "s1.json");
        params.getParentFile().mkdirs();
        FilesKt.writeText(params, "{\"out_dir\":\"/tmp\"}");
        assertEquals(Collections.singletonMap("out_dir", "/tmp"), repo.loadParams("s1"));
        repo.delete2("s1", "com.example.app");
        assertNull(repo.load("s1", "com.example.app"));
        assertFalse(params.exists());
        assertTrue(repo.loadParams("s1").isEmpty());
    }

    @Test
    public void theAppCopyWinsOverGlobalAndDeleteFallsBackToGlobal() {
        repo.save(script("s", null, "global"));
        assertEquals("global", repo.load("s", "com.example.app").name);
        repo.save(script("s", "com.example.app", "app"));
        assertEquals("app", repo.load("s", "com.example.app").name);
        repo.delete2("s", "com.example.app");
        assertEquals("global", repo.load("s", "com.example.app").name);
        repo.delete2("s", "com.example.app");
        assertNull(repo.load("s", null));
    }

    @Test
    public void importedScriptsGetAFreshIdAndKeepOnlyValidParams() {
        AppDetails imported = ScriptRepository.parseNewScript("{\"id\":\"old\",\"name\":\"N\",\"uiMode\":\"NOPE\",\"params\":["
                + "{\"key\":\"1x\"},{\"key\":\"ok\",\"label\":\" \",\"type\":\"NOPE\"},{\"label\":\"no key\"}]}", "com.example.app");
        assertFalse(imported.id.equals("old"));
        assertEquals("com.example.app", imported.appId);
        assertEquals(OutputFormat.SHELL, imported.uiMode);
        assertNull(imported.schedule);
        assertEquals(Collections.singletonList(new PermissionItem("ok", "ok", "", false, Collections.emptyList(), ParamType.TEXT, "", "")),
                imported.params);
        assertNull(ScriptRepository.parseNewScript("{\"body\":\"echo\"}", null));
    }

    @Test
    public void theSaveLambdaSavesTheScriptWhenRunAsACoroutine() throws Exception {
        AppDetails saved = script("s3", null, "lambda");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BoundCoroutine(repo, saved, null, 1));
        assertEquals(saved, repo.load("s3", null));
    }
}
