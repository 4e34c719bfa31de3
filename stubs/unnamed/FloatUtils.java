// Stand-in for the cached backing field of the library's Icons.Filled.Settings, under the name the code uses.
package unnamed;

public final class FloatUtils {
    public static IconVector settingsIcon;

    private FloatUtils() {
    }
}
