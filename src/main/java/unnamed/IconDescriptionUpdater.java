/*
 * Refresh callback that reads a CheckableImageButton's current content description and passes it
 * back to DelayUtils.applyContentDescription for that same button.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class IconDescriptionUpdater implements Refreshable {
    public final IconLayout layout;
    public final int mode;

    /**
     * Both fields are final, so each instance always targets the same button.
     */
    public IconDescriptionUpdater(IconLayout iconLayout, int i) {
        this.mode = i;
        this.layout = iconLayout;
    }

    @Override
    public final void refresh() {
        // Mode 0 targets the layout's errorIconView, and any other value targets endIconView, so
        // only 0 is special.
        switch (this.mode) {
            case 0:
                IconLayout iconLayout = this.layout;
                CheckableImageButton checkableImageButton = iconLayout.errorIconView;
                DelayUtils.applyContentDescription(checkableImageButton, checkableImageButton.getContentDescription());
                break;
            default:
                IconLayout iconLayout2 = this.layout;
                CheckableImageButton checkableImageButton2 = iconLayout2.endIconView;
                DelayUtils.applyContentDescription(checkableImageButton2, checkableImageButton2.getContentDescription());
                break;
        }
    }
}
