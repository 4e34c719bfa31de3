package unnamed;

import com.ralnetix.privacykit.PrivacyKitApplication;
import kotlin.jvm.functions.Function1;

/** Kind 10: makes the Randomize screen's RandomizeController for the profile id, from the creation extras. */
public final class ViewModelFactoryLambda implements Function1 {
    private final long id;
    private final PrivacyKitApplication application;
    private final int kind;

    public ViewModelFactoryLambda(long id, PrivacyKitApplication application, int kind) {
        this.id = id;
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        if (kind != 10) {
            throw new IllegalStateException("ViewModelFactoryLambda has no kind " + kind);
        }
        return new RandomizeController(id, application);
    }
}
