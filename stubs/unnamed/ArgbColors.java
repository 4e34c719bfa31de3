// Adapter: Compose's Color(Long) (an ARGB value packed as a Compose colour) under the name the code uses.
package unnamed;

public final class ArgbColors {
    private ArgbColors() {
    }

    public static long fromArgb(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
