/*
 * Launches the shared LazyRef with a type filter chosen by variant: variants 0, 1, 3 and 4 pass a
 * single MIME string, variants 2, 5 and 6 pass a string array of several types, and any other
 * value passes a fixed file name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickerLauncherAction implements Function0 {
    public final int variant;
    public final LazyRef launcher;

    public PickerLauncherAction(LazyRef launcher, int variant) {
        this.variant = variant;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        int v = this.variant;
        Unit unit = Unit.INSTANCE;
        LazyRef launcher = this.launcher;
        switch (v) {
            case 0: {
                launcher.launch("image/*");
                return unit;
            }
            case 1: {
                launcher.launch("video/*");
                return unit;
            }
            case 2: {
                launcher.launch(new String[]{"application/json", "*/*"});
                return unit;
            }
            case 3: {
                launcher.launch("application/json");
                return unit;
            }
            case 4: {
                launcher.launch("*/*");
                return unit;
            }
            case 5: {
                launcher.launch(new String[]{"application/json"});
                return unit;
            }
            case 6: {
                launcher.launch(new String[]{"application/zip", "application/json", "*/*"});
                return unit;
            }
            default: {
                // Only this branch passes a file name, so unlike the other cases its argument is
                // not a type pattern; like every case it returns Unit.
                launcher.launch("privacy_kit_profiles.json");
                return unit;
            }
        }
    }
}
