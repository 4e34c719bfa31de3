package unnamed;

import android.widget.LinearLayout;
import kotlin.jvm.functions.Function0;

/** The app's entry rows. */
public final class EntryRows {
    private EntryRows() {
    }

    /** Icon, title with the entry's state, and subtitle; a tap calls onClick, a long press onLongClick. */
    public static void row(String title, EntryIcon icon, EntryState state, String subtitle, Function0 onClick,
            Function0 onLongClick, Composer composer, int changed) {
        LinearLayout row = composer.startViewNode(LinearLayout::new);
        row.setOrientation(LinearLayout.HORIZONTAL);
        ViewNodes.applyModifier(row, Modifier.EMPTY.fill(true, false).padding(16.0F, 8.0F, 16.0F, 8.0F).clickable(onClick));
        row.setOnLongClickListener(v -> {
            onLongClick.invoke();
            return true;
        });
        ViewNodes.icon(composer, icon == null ? null : icon.icon, title, null);
        LinearLayout texts = composer.startViewNode(LinearLayout::new);
        texts.setOrientation(LinearLayout.VERTICAL);
        ViewNodes.applyModifier(texts, Modifier.EMPTY.weight(1.0F).padding(16.0F, 0.0F, 0.0F, 0.0F));
        ViewNodes.text(composer, state == null ? title : title + " \u00b7 " + state.label, null);
        ViewNodes.text(composer, subtitle, null);
        composer.endNode();
        composer.endNode();
    }
}
