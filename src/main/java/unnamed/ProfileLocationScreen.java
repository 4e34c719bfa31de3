package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * A profile's location screen in the nav host (ComposableSwitchLambda): the profile, latitude and
 * longitude (a location picked on the map fills them, then onConsumed drops it from this entry's
 * saved state), Back, and "Pick on map" (onPick: the location picker). What its third callback
 * (made for the profile) opens, no file names. To call the location screen of SimulationUiKt.kt
 * (H-sim) once that file is in the build.
 */
public final class ProfileLocationScreen {
    private ProfileLocationScreen() {
    }

    public static void show(long profileId, NavAction onBack, NavAction onPick, NavAction third, Double lat, Double lon,
                            NavAction onConsumed, Composer composer, int changed) {
        composer.startRestartGroup(1051);
        MutableValue<String> latText = ProfileScreens.remember(composer, "");
        MutableValue<String> lonText = ProfileScreens.remember(composer, "");
        ProfileScreens.takePicked(lat, lon, latText, lonText, onConsumed, composer);
        RouteScreen.show(composer, "Profile location", onBack, List.of("Profile " + profileId), (column, c, f) -> {
            ProfileScreens.coordinateFields(latText, lonText, composer);
            RouteScreen.action(composer, "Pick on map", onPick);
            return Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }
}
