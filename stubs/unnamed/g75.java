// Stand-in for Material's ListItem under the name the code uses: leading content, headline over supporting text, trailing content, in a row that a tap reaches.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class g75 {
    private g75() {
    }

    public static void d(Modifier modifier, String headline, wz headlineColors, String supportingText, wz colors, Object leadingContent,
                         Object trailingContent, Object overlineContent, b53 contentPadding, Object onClick, dw3 role, boolean enabled,
                         sl1 composer, int changed, int changed1, int defaults) {
        Modifier m = modifier == null ? Modifier.EMPTY : modifier;
        if (contentPadding != null) {
            m = m.padding(contentPadding.start, contentPadding.top, contentPadding.end, contentPadding.bottom);
        }
        // Bit 11 of the defaults mask leaves enabled at its default, true.
        if (onClick != null && (enabled || (defaults & 2048) != 0)) {
            m = m.clickable((Function0) onClick);
        }
        ViewNodes.row(composer, m.fill(true, false), (row, c, flags) -> {
            ViewNodes.content(composer, (Function2) leadingContent);
            ViewNodes.column(composer, Modifier.EMPTY.weight(1.0f), (column, c2, flags2) -> {
                ViewNodes.text(composer, headline, Modifier.EMPTY);
                if (supportingText != null) {
                    ViewNodes.text(composer, supportingText, Modifier.EMPTY);
                }
                return kotlin.Unit.INSTANCE;
            });
            ViewNodes.content(composer, (Function2) trailingContent);
            return kotlin.Unit.INSTANCE;
        });
    }
}
