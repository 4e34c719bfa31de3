package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A navigation callback of the home screen; kind picks the screen it opens. */
public final class NavigatorAction implements Function0 {
    public final AppNavigator navigator;
    public final int kind;

    public NavigatorAction(AppNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                // 12: what a Pro feature card's unlock action calls (ProFeatureCard.local): the
                // "Unlock Pro" screen.
                AppNavigator.m(this.navigator, "unlock_pro", null, 6);
                return Unit.INSTANCE;
        }
    }
}
