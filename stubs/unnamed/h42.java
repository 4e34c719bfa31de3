// Stand-in for Compose's KeyboardOptions(capitalization, keyboardType ...) under the name the code uses: the stand-in's text fields take any text, so nothing is kept.
package unnamed;

public final class h42 {
    public h42(int keyboardType, int imeAction, int defaults) {
    }
}
