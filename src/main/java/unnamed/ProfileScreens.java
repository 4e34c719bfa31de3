package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Profile screens of the nav host (ComposableSwitchLambda): a profile's details, an app's details
 * and the location picker.
 */
public final class ProfileScreens {
    private ProfileScreens() {
    }

    /**
     * A profile's details: the profile and Back. To call the profile details composable of
     * ProfileHelpers.java (H-prof) once that file is in the build.
     */
    public static void profileDetails(long profileId, NavAction onBack, NavResultAction result1, NavResultAction result2,
                                      NavAction second, NavResultAction result3, NavResultAction result4, NavResultAction result5,
                                      NavResultAction result6, NavResultAction result7, NavResultAction result8,
                                      NavResultAction result9, NavResultAction result10, NavResultAction result11,
                                      NavResultAction result12, Composer composer, int changed) {
        composer.startRestartGroup(1041);
        RouteScreen.show(composer, "Profile", onBack, List.of("Profile " + profileId), null);
        composer.endRestartGroup();
    }

    /** An app's details, a screen that exists nowhere else: the app and Back. */
    public static void appDetails(String appId, NavAction onBack, Composer composer, int changed) {
        composer.startRestartGroup(1042);
        RouteScreen.show(composer, "App details", onBack, List.of(appId), null);
        composer.endRestartGroup();
    }

    /**
     * The location picker: latitude and longitude typed in (a location left in this entry's saved
     * state fills them, then onConsumed drops it), Back, and "Use this location", which hands the
     * two numbers to onPick. To call the map picker of SimulationUiKt.kt (H-sim: LocationSearchContent,
     * MapViewFactory) once that file is in the build.
     */
    public static void locationPicker(Double lat, Double lon, NavAction onBack, NavAction second, NavPairAction onPick,
                                      NavAction onConsumed, Composer composer, int changed) {
        composer.startRestartGroup(1043);
        MutableValue<String> latText = remember(composer, "");
        MutableValue<String> lonText = remember(composer, "");
        MutableValue<String> error = remember(composer, null);
        takePicked(lat, lon, latText, lonText, onConsumed, composer);
        RouteScreen.show(composer, "Pick location", onBack, List.of(), (column, c, f) -> {
            coordinateFields(latText, lonText, composer);
            composer.startReplaceGroup(error.getValue() != null ? 1 : 2);
            if (error.getValue() != null) {
                ViewNodes.text(composer, error.getValue(), Modifier.EMPTY.padding(16, 8, 16, 8));
            }
            composer.endReplaceGroup();
            RouteScreen.action(composer, "Use this location", () -> {
                try {
                    onPick.invoke(Double.valueOf(latText.getValue().trim()), Double.valueOf(lonText.getValue().trim()));
                } catch (NumberFormatException e) {
                    error.setValue("Latitude and longitude must be numbers");
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }

    /** The Latitude and Longitude fields. */
    static void coordinateFields(MutableValue<String> latText, MutableValue<String> lonText, Composer composer) {
        ViewNodes.textField(composer, latText.getValue(), value -> {
            latText.setValue((String) value);
            return Unit.INSTANCE;
        }, Modifier.EMPTY.fill(true, false), "Latitude", true, true);
        ViewNodes.textField(composer, lonText.getValue(), value -> {
            lonText.setValue((String) value);
            return Unit.INSTANCE;
        }, Modifier.EMPTY.fill(true, false), "Longitude", true, true);
    }

    /**
     * Once a picked location stands in the entry's saved state (lat and lon not null), it fills the
     * fields and onConsumed drops it from the saved state.
     */
    static void takePicked(Double lat, Double lon, MutableValue<String> latText, MutableValue<String> lonText,
                           NavAction onConsumed, Composer composer) {
        ComposeEffects.launchedEffectBlock(composer, new Object[] {lat, lon}, (scope, continuation) -> {
            if (lat != null && lon != null) {
                latText.setValue(String.valueOf(lat));
                lonText.setValue(String.valueOf(lon));
                onConsumed.invoke();
            }
            return Unit.INSTANCE;
        });
    }

    @SuppressWarnings("unchecked")
    static <T> MutableValue<T> remember(Composer composer, Object initial) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = new MutableValue<T>(initial);
            composer.updateRememberedValue(slot);
        }
        return (MutableValue<T>) slot;
    }
}
