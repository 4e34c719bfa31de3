// Stand-in for Compose's KeyboardOptions(capitalization, keyboardType, ...) under the name the code uses: the stand-in's text fields keep the default keyboard.
package unnamed;

public final class KeyboardConfig {
    public KeyboardConfig(int capitalization, int keyboardType, int defaults) {
    }
}
