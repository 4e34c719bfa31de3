// Stand-in for Material 3's Typography under the name the code uses: the default type scale's sizes and weights.
package unnamed;

public final class gp4 {
    /** bodyMedium */
    public ep4 a() {
        return new ep4(14.0F, 400);
    }

    /** titleMedium */
    public ep4 d() {
        return new ep4(16.0F, 500);
    }
}
