package unnamed;

import kotlin.jvm.functions.Function3;

/** The app's shared composable lambdas: the labels of the discard prompt's buttons. */
public final class SharedLambdas {
    private SharedLambdas() {
    }

    public static final Function3 cancelContent = (scope, composer, changed) -> {
        ViewNodes.text((Composer) composer, "Cancel", Modifier.EMPTY);
        return kotlin.Unit.INSTANCE;
    };

    public static final Function3 confirmContent = (scope, composer, changed) -> {
        ViewNodes.text((Composer) composer, "Discard", Modifier.EMPTY);
        return kotlin.Unit.INSTANCE;
    };
}
