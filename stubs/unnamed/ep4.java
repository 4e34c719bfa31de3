// Stand-in for Compose's TextStyle under the name the code uses: the font size (sp) and weight a TextView can show.
package unnamed;

public final class ep4 {
    public final float fontSize;
    public final int fontWeight;

    public ep4(float fontSize, int fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
