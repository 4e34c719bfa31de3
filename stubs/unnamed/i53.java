// Adapter: kotlin.Pair under the name the code uses, its two components as the public fields b and c.
package unnamed;

public final class i53 {
    public final Object b;
    public final Object c;

    public i53(Object first, Object second) {
        this.b = first;
        this.c = second;
    }
}
