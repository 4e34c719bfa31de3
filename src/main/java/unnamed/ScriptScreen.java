package unnamed;

import com.ralnetix.privacykit.PrivacyKitApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * A script's run panel in the nav host (ComposableSwitchLambda variant 25): the first commit's
 * run-panel body (RunPanelContent, variant 1) under a top bar with the script's name, Back and
 * Edit, which opens the script's editor. The panel's state (the script, the status, the run's job,
 * the output lines and the typed inputs) is kept here.
 */
public final class ScriptScreen {
    private ScriptScreen() {
    }

    public static void show(String appId, String scriptId, Function0 onBack, Function0 second, Function2 onEdit,
                            Composer composer, int changed) {
        composer.startRestartGroup(1033);
        PrivacyKitApplication application = (PrivacyKitApplication) composer.getContext().getApplicationContext();
        ScriptRepository repository = application.getContainer().scriptRepository;
        ObservableState script = composer.remember(() -> new ObservableState(repository.load(scriptId, appId)));
        ObservableState status = composer.remember(() -> new ObservableState(RunPhase.READY));
        ObservableState job = composer.remember(() -> new ObservableState(null));
        ItemList output = composer.remember(ItemList::new);
        ObservableMap values = composer.remember(ObservableMap::new);
        CoroutineScope compositionScope = composer.remember(() -> AppHelpers.createCompositionScope(composer));
        CoroutineScope scope = composer.remember(() -> compositionScope::getCoroutineContext);
        ScriptHost host = composer.remember(() -> new ScriptHost(application, application.getContainer().shell, repository));
        RunPanelContent body = composer.remember(() -> new RunPanelContent(output, script, status, repository, application,
                scope, script, host, appId, scriptId, values, composer.getContext(), job, new ListScrollState()));
        ScriptInfo details = (ScriptInfo) script.getValue();
        String title = details == null ? "Run script" : details.name;
        Function2 topBar = RouteScreen.topBar(composer, title, onBack, (row, c, f) -> {
            RouteScreen.action(composer, "Edit", () -> onEdit.invoke(appId, scriptId));
            return Unit.INSTANCE;
        });
        ViewNodes.scaffold(composer, null, topBar, null, null, null, body);
        composer.endRestartGroup();
    }
}
