// Stand-in: a Compose Offset (packed in a) under the name the code uses; b, an offset step of a gesture node that is not known here, refuses to run.
package unnamed;

public final class f02 {
    public final long a;

    public f02(long a) {
        this.a = a;
    }

    public static long b(long value, long offset) {
        throw new UnsupportedOperationException("the gesture node's offset step is not known here");
    }
}
