package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * The diagnosis screen's content: "Check coherence" (the divergence report, shown in the coherence
 * dialog through detailState), "AI diagnosis" (the support report sent to the AI provider, its answer
 * in an output card until closed), "Share support report", "Share device dump", and the Setup Doctor
 * checks under their heading.
 */
public final class DiagnosisContentLambda implements Function3 {
    private final ds2 state;
    private final DiagnosisViewModel viewModel;
    private final Context context;
    private final CoroutineScope scope;
    private final pk2 otherLauncher;
    private final pk2 launcher;
    private final eb4 messages;
    private final AppContainer container;
    private final ds2 detailState;

    public DiagnosisContentLambda(ds2 state, ds2 aiState, DiagnosisViewModel viewModel, Context context, CoroutineScope scope, pk2 otherLauncher,
                                  pk2 launcher, AppContainer container, eb4 messages, ds2 detailState) {
        this.state = state;
        this.viewModel = viewModel;
        this.context = context;
        this.scope = scope;
        this.otherLauncher = otherLauncher;
        this.launcher = launcher;
        this.messages = messages;
        this.container = container;
        this.detailState = detailState;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object flags) {
        List checks = (List) state.getValue();
        Set<String> keys = new HashSet<>();
        for (SetupCheckId id : SetupCheckId.values()) {
            keys.add(id.name());
        }
        ViewNodes.column((Composer) composer, Modifier.EMPTY, (column, c, f) -> {
            RouteScreen.action((Composer) composer, "Check coherence", () -> {
                DiagnosisActions.checkCoherence(scope, container, detailState, messages);
                return kotlin.Unit.INSTANCE;
            });
            // AI diagnosis is one of the AI features: Pro or the trial, as the assistant.
            InfoCard.gated(FeatureKind.AI_FEATURES, Modifier.EMPTY, (Composer) composer, () -> {
                RouteScreen.action((Composer) composer, "AI diagnosis", () -> {
                    DiagnosisActions.diagnoseWithAi(scope, context, container, messages, viewModel.aiDiagnosis);
                    return kotlin.Unit.INSTANCE;
                });
                return kotlin.Unit.INSTANCE;
            });
            RouteScreen.action((Composer) composer, "Share support report", () -> {
                DiagnosisActions.shareSupportReport(scope, context, container, messages);
                return kotlin.Unit.INSTANCE;
            });
            RouteScreen.action((Composer) composer, "Share device dump", () -> {
                DiagnosisActions.shareDeviceDump(scope, context, messages);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
        FeatureReport diagnosis = (FeatureReport) viewModel.aiDiagnosis.getValue();
        if (diagnosis != null) {
            DiagnosisScreenKt.OutputCard(diagnosis.getText(), null, (Function0) () -> {
                viewModel.aiDiagnosis.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, (sl1) composer, 0);
        }
        ViewNodes.lazyColumn((Composer) composer, Modifier.EMPTY.fill(true, true), (Function1) items -> {
            DiagnosisScreenKt.addVisibleChecks(new ArrayList(checks), (k92) items, context, scope, viewModel, launcher, otherLauncher, messages,
                    "Setup Doctor", keys);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
