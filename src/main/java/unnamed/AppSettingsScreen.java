package unnamed;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An app's scripts in the nav host (ComposableSwitchLambda): the app, Back, and each script the
 * repository lists for it with Run (onRun: the script's runner) and Edit (onEdit: its editor), and
 * New script (fourth: the editor for a new script of the app).
 */
public final class AppSettingsScreen {
    private AppSettingsScreen() {
    }

    public static void show(String appId, Function0 onBack, Function2 onRun, Function2 onEdit, Function1 fourth,
                            Composer composer, int changed) {
        composer.startRestartGroup(1034);
        // Read again each time the screen shows, so a script saved in the editor is listed on return.
        PrivacyKitApplication application = (PrivacyKitApplication) composer.getContext().getApplicationContext();
        List<?> scripts = application.getContainer().scriptRepository.listScripts(appId);
        RouteScreen.show(composer, "App scripts", onBack, List.of(appId), (column, c, f) -> {
            RouteScreen.action(composer, "New script", () -> fourth.invoke(appId));
            for (Object item : scripts) {
                ScriptInfo script = (ScriptInfo) item;
                ViewNodes.text(composer, script.name, Modifier.EMPTY.padding(16, 8, 16, 0));
                RouteScreen.action(composer, "Run", () -> onRun.invoke(appId, script.id));
                RouteScreen.action(composer, "Edit", () -> onEdit.invoke(appId, script.id));
            }
            return kotlin.Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }
}
