package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/** A check item of the diagnosis list (kind 7): the check's row, whose action runs the checks again. */
public final class CheckItemLambda implements Function3 {
    private final CheckResult item;
    private final DiagnosisViewModel viewModel;

    public CheckItemLambda(CheckResult item, Context context, CoroutineScope scope, DiagnosisViewModel viewModel, pk2 launcher, pk2 launcher2,
                           eb4 messages, int kind) {
        this.item = item;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        DiagnosisScreenKt.CheckRow(item, key -> {
            viewModel.refresh();
            return kotlin.Unit.INSTANCE;
        }, (sl1) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
