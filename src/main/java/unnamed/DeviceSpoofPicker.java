package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The device spoof picker row of a profile. */
public final class DeviceSpoofPicker {
    private DeviceSpoofPicker() {
    }

    /**
     * Shows the device now picked (label); a tap on it opens the picker (onOpen). The other
     * callbacks belong to the picker sheet, which is not shown here.
     */
    public static void ShowDeviceSpoofPicker(String label, Function0 onOpen, Function1 onSelect, Function0 onDismiss,
                                             Function1 onSearch, Function1 onCustom, Function0 onRandom,
                                             Composer composer, int changed) {
        ViewNodes.card(composer, Modifier.EMPTY.fill(true, false), onOpen, (Function3) (card, c, f) -> {
            ViewNodes.text(composer, label, Modifier.EMPTY);
            return Unit.INSTANCE;
        });
    }
}
