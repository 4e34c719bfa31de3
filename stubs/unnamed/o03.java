// Stand-in: a Compose position packed in a long, under the name the code uses.
package unnamed;

public final class o03 {
    public final long a;

    public o03(long a) {
        this.a = a;
    }
}
