// Stand-in for the start of a Compose vector path (a PathBuilder whose first command is moveTo).
package unnamed;

public final class PathFactory {
    private PathFactory() {
    }

    public static IconPathBuilder startAt(float x, float y) {
        return new IconPathBuilder().moveTo(x, y);
    }
}
