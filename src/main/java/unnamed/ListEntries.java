package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The app's list entries. */
public final class ListEntries {
    private ListEntries() {
    }

    /** An entry showing label; a tap selects it (its state takes the label). */
    public static void item(String label, ItemStyle style, ItemShape shape, CoroutineScope scope, MutableValueState state,
            UiModifier modifier, Composer composer, int changed) {
        ViewNodes.text(composer, label, (modifier == null ? Modifier.EMPTY : modifier).clickable(() -> {
            state.setValue(label);
            return kotlin.Unit.INSTANCE;
        }));
    }
}
