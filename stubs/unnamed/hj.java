// Stand-in: the animate-to call of a Compose gesture node; its work is not known, so it refuses to run.
package unnamed;


public final class hj {
    private hj() {
    }

    public static Object c(j82.Animated target, f02 end, yc1 spec, mb0 onEnd, Object completion, int defaults) {
        throw new UnsupportedOperationException("the gesture node's animation is not known here");
    }
}
