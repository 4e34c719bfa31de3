package unnamed;

import java.util.List;

/**
 * A script's run screen in the nav host (ComposableSwitchLambda): the app and script, Back, and
 * Edit, which opens the script's editor. To call RunPanelContent once RunPanelContent.java is in the build.
 */
public final class ScriptScreen {
    private ScriptScreen() {
    }

    public static void show(String appId, String scriptId, NavAction onBack, NavAction second, NavPairAction onEdit,
                            Composer composer, int changed) {
        composer.startRestartGroup(1033);
        RouteScreen.show(composer, "Run script", onBack, List.of(appId, scriptId), (column, c, f) -> {
            RouteScreen.action(composer, "Edit", () -> onEdit.invoke(appId, scriptId));
            return kotlin.Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }
}
