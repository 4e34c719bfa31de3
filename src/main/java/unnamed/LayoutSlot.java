package unnamed;
import kotlin.enums.EnumEntries;

/**
 * Named regions of a screen layout, one per slot it places.
 */
public enum LayoutSlot {
    TopBar,
    BottomBar,
    Snackbar,
    FloatingToolbar,
    Fab,
    Popup,
    MainContent;

    private static final EnumEntries $ENTRIES = new EnumEntriesImpl(values());
}
