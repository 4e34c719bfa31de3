package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable bodies of the home screen; kind picks the body. */
public final class ProFeatureUpdater implements Function2 {
    public final int kind;
    public final String selectedRoute;
    public final List tabs;
    public final AppNavigator navigator;
    /** Kind 18: the state holding the AI diagnosis (an AiReport) the dialog shows. */
    public final MutableValue report;

    /**
     * Kind 7, the home's bottom bar: one item per visible tab, the one whose route is
     * selectedRoute selected. Away from the tabs (selectedRoute null: onboarding or a screen
     * opened from a tab) the bar is not shown.
     */
    public ProFeatureUpdater(String selectedRoute, List tabs, AppNavigator navigator, int kind) {
        this.kind = kind;
        this.selectedRoute = selectedRoute;
        this.tabs = tabs;
        this.navigator = navigator;
        this.report = null;
    }

    /** Kind 18, the body of the AI diagnosis dialog: the AI's answer. */
    public ProFeatureUpdater(MutableValue report, kotlinx.coroutines.CoroutineScope scope, AppContainer container, int kind) {
        this.kind = kind;
        this.selectedRoute = null;
        this.tabs = null;
        this.navigator = null;
        this.report = report;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if (this.kind == 18) {
            AiReport aiReport = (AiReport) this.report.getValue();
            if (aiReport != null) {
                ViewNodes.text(composer, aiReport.text, Modifier.EMPTY);
            }
            return Unit.INSTANCE;
        }
        if (this.selectedRoute == null) {
            composer.startReplaceGroup(-1830165921);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1830165920);
        ViewNodes.navigationBar(composer, null, (scope, c, flags) -> {
            for (Object item : this.tabs) {
                NavTab tab = (NavTab) item;
                ((Composer) c).startMovableGroup(-1830165919, tab.route);
                ViewNodes.navigationBarItem((Composer) c, tab.route.equals(this.selectedRoute), () -> {
                    openTab(tab.route);
                    return Unit.INSTANCE;
                }, (c2, f2) -> {
                    ViewNodes.icon((Composer) c2, tab.icon, null, null);
                    return Unit.INSTANCE;
                }, (c2, f2) -> {
                    ViewNodes.text((Composer) c2, tab.label, null);
                    return Unit.INSTANCE;
                }, null);
                ((Composer) c).endMovableGroup();
            }
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /**
     * Switches to a tab: the back stack is cut back to the start destination (a tab's screens do
     * not pile up on another's), and a tab already shown is not opened twice.
     */
    private void openTab(String route) {
        androidx.navigation.NavOptions.Builder options = new androidx.navigation.NavOptions.Builder().setLaunchSingleTop(true);
        String start = this.navigator.getStartRoute();
        if (start != null) {
            options.setPopUpTo(start, false, true);
        }
        this.navigator.navigate(route, options.build());
    }
}
