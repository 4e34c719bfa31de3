// Stand-in for activity-compose's ManagedActivityResultLauncher under the name the code uses: the contract and the result callback it was remembered with; launch registers on the activity's result registry.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;

public final class pk2 {
    public final l3 contract;
    public Function1 onResult;
    private Context context;

    private pk2(l3 contract) {
        this.contract = contract;
    }

    /** The launcher remembered at this position; it takes the latest result callback. */
    static pk2 remember(l3 contract, Function1 onResult, sl1 composer) {
        Object launcher = composer.rememberedValue();
        if (launcher == Composer.EMPTY) {
            launcher = new pk2(contract);
            composer.updateRememberedValue(launcher);
        }
        ((pk2) launcher).onResult = onResult;
        ((pk2) launcher).context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return (pk2) launcher;
    }

    /** launch(input) for StartActivityForResult (kind 4): the activity's result goes to onResult. */
    @SuppressWarnings("unchecked")
    public void a(Object input) {
        if (contract.kind != 4) {
            throw new IllegalStateException("pk2 launches no contract of kind " + contract.kind);
        }
        Context c = context;
        while (!(c instanceof ComponentActivity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        ((ComponentActivity) c).getActivityResultRegistry()
                .register("pk_result_" + java.util.UUID.randomUUID(), new ActivityResultContracts.StartActivityForResult(),
                        result -> onResult.invoke(result))
                .launch((android.content.Intent) input);
    }
}
