package unnamed;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * A script's run panel in the nav host (ComposableSwitchLambda variant 25; RunPanelContent.java,
 * out of the build, is its first-commit body): the script's inputs (typed value, else the
 * parameter's default), Run (RunHandler kind 0) and Stop while it runs (RunPanelAction), the status
 * with the exit code, and the output lines; an HTML-mode script shows its own page instead of the
 * inputs and Run (RunPanelHtmlPage). Edit opens the script's editor.
 */
public final class ScriptScreen {
    private ScriptScreen() {
    }

    public static void show(String appId, String scriptId, NavAction onBack, NavAction second, NavPairAction onEdit,
                            Composer composer, int changed) {
        composer.startRestartGroup(1033);
        PrivacyKitApplication application = (PrivacyKitApplication) composer.getContext().getApplicationContext();
        ScriptRepository repository = application.getContainer().scriptRepository;
        MutableValue<Object> script = composer.remember(() -> new MutableValue<>(repository.load(scriptId, appId)));
        MutableValue<Object> status = composer.remember(() -> new MutableValue<>(RunPhase.READY));
        MutableValue<Object> job = composer.remember(() -> new MutableValue<>(null));
        ItemList output = composer.remember(ItemList::new);
        ObservableMap values = composer.remember(ObservableMap::new);
        CoroutineScope scope = composer.remember(() -> AppHelpers.createCompositionScope(composer));
        ScriptHost host = composer.remember(() -> new ScriptHost(application, application.getContainer().shell, repository));
        AppDetails details = (AppDetails) script.getValue();
        RouteScreen.show(composer, details == null ? "Run script" : details.name, onBack, List.of(appId), (column, c, f) -> {
            if (RunPanelHtmlPage.isHtmlPage(details)) {
                // An HTML-mode script shows its own page (its PK.exec runs commands) instead of the inputs and Run.
                RunPanelHtmlPage.show(details, repository, application, scope, script, composer);
            } else if (details != null) {
                for (Object item : details.params) {
                    ScriptParam param = (ScriptParam) item;
                    Object typed = values.get(param.key);
                    ViewNodes.textField(composer, typed == null ? "" : (String) typed, text -> {
                        values.put(param.key, text);
                        return Unit.INSTANCE;
                    }, Modifier.EMPTY.fill(true, false), param.label + " (" + param.defaultValue + ")", true, true);
                }
                Object phase = status.getValue();
                // Run and Stop each stand in their own group, so the nodes after them keep their place.
                composer.startReplaceGroup(phase == RunPhase.RUNNING ? 1 : 2);
                if (phase == RunPhase.RUNNING) {
                    RouteScreen.action(composer, "Stop", new RunPanelAction(job, status));
                } else {
                    RouteScreen.action(composer, "Run", new RunHandler(output, values, scope, (MutableValue) script, (MutableValue) status, host, appId, repository, scriptId, (MutableValue) job, 0));
                }
                composer.endReplaceGroup();
                ViewNodes.text(composer, phase instanceof RunFinished ? "Exit code " + ((RunFinished) phase).exitCode : String.valueOf(phase), Modifier.EMPTY.padding(16, 8, 16, 8));
            }
            RouteScreen.action(composer, "Edit", () -> onEdit.invoke(appId, scriptId));
            // The output lines come last: their number changes from run to run.
            composer.startReplaceGroup(3);
            for (Object line : output) {
                ViewNodes.text(composer, String.valueOf(line), Modifier.EMPTY.padding(16, 0, 16, 0));
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }
}
