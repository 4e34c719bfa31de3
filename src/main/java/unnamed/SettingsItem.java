package unnamed;

import kotlin.jvm.functions.Function0;

/** One row of the settings hub: its icon, title, subtitle and what a tap on it does. */
public final class SettingsItem {
    public final IconVector icon;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;

    public SettingsItem(IconVector icon, String title, String subtitle, Function0 onClick) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }
}
