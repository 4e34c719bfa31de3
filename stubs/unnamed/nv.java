// Stand-in for Compose's Arrangement.spacedBy(space) under the name the code uses (the stand-in's rows and columns keep no spacing).
package unnamed;

public final class nv implements dp3 {
    public nv(float space, boolean rtlMirror, Object alignment) {
    }
}
