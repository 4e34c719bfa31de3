// Stand-in for Compose's FontWeight: a weight from 1 to 1000, compared by weight; j is the weight from which bold is synthesised (600).
package unnamed;

public final class vh1 {
    public static final vh1 j = new vh1(600);

    public final int b;

    public vh1(int weight) {
        this.b = weight;
    }

    /** compareTo */
    public int a(vh1 other) {
        return Integer.compare(b, other.b);
    }
}
