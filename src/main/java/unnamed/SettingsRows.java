package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * The settings hub's row: the item's icon, its title over its subtitle, the whole row a tap
 * reaches. The icons some rows build once are kept here.
 */
public final class SettingsRows {
    /** The library's Icons.Filled.Palette, built on first use (Appearance). */
    public static zw1 paletteIcon;
    /** The library's Icons.Filled.Groups, built on first use (Community Addons). */
    public static zw1 groupsIcon;
    /** The library's Icons.Filled.SmartToy, built on first use (AI Providers). */
    public static zw1 smartToyIcon;

    private SettingsRows() {
    }

    public static void SettingsItemRow(SettingsItem item, Composer composer, int changed) {
        composer.startGroup(item.title.hashCode());
        Modifier modifier = Modifier.EMPTY.fill(true, false).padding(16.0F, 12.0F, 16.0F, 12.0F);
        LinearLayout row = composer.startViewNode(LinearLayout::new);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        ViewNodes.applyModifier(row, item.onClick != null ? modifier.clickable(item.onClick) : modifier);
        ViewNodes.icon(composer, item.icon, item.title, null);
        LinearLayout texts = composer.startViewNode(LinearLayout::new);
        texts.setOrientation(LinearLayout.VERTICAL);
        ViewNodes.applyModifier(texts, Modifier.EMPTY.weight(1.0F).padding(16.0F, 0.0F, 0.0F, 0.0F));
        ViewNodes.text(composer, item.title, null);
        ViewNodes.text(composer, item.subtitle, null);
        composer.endNode();
        composer.endNode();
        composer.endGroup();
    }
}
