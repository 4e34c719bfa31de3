package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The device spoof picker row of a profile. */
public final class DeviceSpoofPicker {
    private DeviceSpoofPicker() {
    }

    /**
     * Shows the device now picked (label); a tap on it opens the picker (onOpen). The other
     * callbacks belong to the picker sheet, which is not shown here.
     */
    public static void ShowDeviceSpoofPicker(String label, ActionCallback onOpen, ActionCallback2 onSelect, ActionCallback onDismiss,
                                             ActionCallback2 onSearch, ActionCallback2 onCustom, ActionCallback onRandom,
                                             Composer composer, int changed) {
        ViewNodes.card(composer, Modifier.EMPTY.fill(true, false), onOpen, (Function3) (card, c, f) -> {
            ViewNodes.text(composer, label, Modifier.EMPTY);
            return Unit.INSTANCE;
        });
    }
}
