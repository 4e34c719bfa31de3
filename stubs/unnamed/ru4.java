// Adapter: kotlin.Triple under the name the code uses, its three components as the public fields b, c and i.
package unnamed;

public final class ru4 {
    public final Object b;
    public final Object c;
    public final Object i;

    public ru4(Object first, Object second, Object third) {
        this.b = first;
        this.c = second;
        this.i = third;
    }
}
