// Stand-in for Compose's PathBuilder: collects the path commands of a vector icon.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IconPathBuilder {
    /** One command: the SVG path letter (lower case when relative) and its numbers. */
    public static final class Command {
        public final char op;
        public final float[] args;

        Command(char op, float... args) {
            this.op = op;
            this.args = args;
        }
    }

    public final List<Command> nodes = new ArrayList<>();

    public IconPathBuilder() {
    }

    /** Compose's PathBuilder() with its defaults mask (the arguments carry nothing the stand-in keeps). */
    public IconPathBuilder(int defaults, boolean unused) {
    }

    private IconPathBuilder add(char op, float... args) {
        nodes.add(new Command(op, args));
        return this;
    }

    public IconPathBuilder moveTo(float x, float y) {
        return add('M', x, y);
    }

    public IconPathBuilder lineTo(float x, float y) {
        return add('L', x, y);
    }

    public IconPathBuilder lineToRelative(float dx, float dy) {
        return add('l', dx, dy);
    }

    public IconPathBuilder horizontalLineToRelative(float dx) {
        return add('h', dx);
    }

    public IconPathBuilder horizontalLineTo(float x) {
        return add('H', x);
    }

    public IconPathBuilder verticalLineTo(float y) {
        return add('V', y);
    }

    public IconPathBuilder verticalLineToRelative(float dy) {
        return add('v', dy);
    }

    public IconPathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add('C', x1, y1, x2, y2, x3, y3);
    }

    public IconPathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public IconPathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        return add('S', x1, y1, x2, y2);
    }

    public IconPathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        return add('s', dx1, dy1, dx2, dy2);
    }

    public IconPathBuilder close() {
        return add('Z');
    }
}
