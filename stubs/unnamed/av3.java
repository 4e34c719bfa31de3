// Stand-in for Compose's resource Font as far as synthesis asks: the weight b the font file has.
package unnamed;

public final class av3 {
    public final vh1 b;

    public av3(vh1 weight) {
        this.b = weight;
    }
}
