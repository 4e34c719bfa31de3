// Stand-in for Compose's currentCompositeKeyHash, rememberScrollState and the scroll modifiers under the names the code uses (a vertical scroll as ScrollHelpers'; none horizontally).
package unnamed;

public final class LayoutExtras {
    private LayoutExtras() {
    }

    public static long currentKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static Object rememberScrollState(Composer composer) {
        return ScrollHelpers.rememberScrollState(composer);
    }

    public static UiModifier verticalScroll(Modifier modifier, Object state, boolean enabled) {
        return UiModifier.of(ScrollHelpers.verticalScroll(modifier, state, enabled));
    }

    public static UiModifier horizontalScroll(Modifier modifier, Object state) {
        return UiModifier.of(modifier);
    }
}
