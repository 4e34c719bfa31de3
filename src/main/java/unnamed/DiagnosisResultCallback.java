package unnamed;

import kotlin.jvm.functions.Function1;

/** The result of an activity the diagnosis screen opened (kinds 0 and 1): once it answers, the checks run again. */
public final class DiagnosisResultCallback implements Function1 {
    private final DiagnosisViewModel viewModel;

    public DiagnosisResultCallback(DiagnosisViewModel viewModel, int kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object result) {
        viewModel.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
