// Stand-in for Material 3's ColorScheme under the name the code uses: the light scheme's colours (packed as Compose packs them).
package unnamed;

public final class vd0 {
    private static long color(long argb) {
        return z10.f(argb);
    }

    /** error */
    public long b() {
        return color(0xFFB3261EL);
    }

    /** onSurface */
    public long f() {
        return color(0xFF1D1B20L);
    }

    /** onSurfaceVariant */
    public long i() {
        return color(0xFF49454FL);
    }

    /** primary */
    public long c() {
        return color(0xFF6750A4L);
    }
}
