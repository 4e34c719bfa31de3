package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The script editor's onAction (kind 9), made for the script it edits (appId, scriptId): called once
 * the script is saved or deleted, it closes the editor.
 */
public final class CapturedPairLambda implements Function0 {
    public final AppNavigation navigation;
    public final String appId;
    public final String scriptId;
    public final int kind;

    public CapturedPairLambda(AppNavigation navigation, String appId, String scriptId, int kind) {
        this.navigation = navigation;
        this.appId = appId;
        this.scriptId = scriptId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.navigation.popBackStack();
        return Unit.INSTANCE;
    }
}
