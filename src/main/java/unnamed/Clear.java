package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A profile's clear/erase screen in the nav host (ComposableSwitchLambda): the profile and Back.
 * The first commit holds no clear/erase code for a profile (nor does ProfileHelpers.java), so
 * onDone is never called.
 */
public final class Clear {
    private Clear() {
    }

    public static void show(long profileId, Function0 onBack, Function1 onDone, Composer composer, int changed) {
        composer.startRestartGroup(1032);
        RouteScreen.show(composer, "Clear profile", onBack, List.of("Profile " + profileId), null);
        composer.endRestartGroup();
    }
}
