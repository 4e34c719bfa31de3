// Stand-in for Compose's ListItemDefaults under the name the code uses: colours and the content padding a.
package unnamed;

public final class xz {
    public static final b53 a = new b53(16.0f, 8.0f, 16.0f, 8.0f);
    private static final wz COLORS = new wz();

    private xz() {
    }

    public static wz a(sl1 composer) {
        return COLORS;
    }

    public static wz b(sl1 composer) {
        return COLORS;
    }
}
