/*
 * Callback notified with the ThemeIcons option that was picked.
 */
package unnamed;

public interface OptionListener {
        void onOptionSelected(ThemeIcons option);
    }
