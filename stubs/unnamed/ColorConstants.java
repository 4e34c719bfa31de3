// Stand-in for Compose's Color.Black as the packed colour the icon builders fill with.
package unnamed;

public final class ColorConstants {
    public static final long fill = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000);

    private ColorConstants() {
    }
}
