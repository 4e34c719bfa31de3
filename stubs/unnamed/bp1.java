// Stand-in for Compose's PathBuilder under the name the code uses: collects the stand-in's path commands in a.
package unnamed;

import java.util.List;

public final class bp1 {
    private final IconPathBuilder builder = new IconPathBuilder();

    public final List<IconPathBuilder.Command> a = builder.nodes;

    public bp1(int defaultsMask, boolean unused) {
    }

    public void n(float x, float y) {
        builder.moveTo(x, y);
    }

    public void l(float x, float y) {
        builder.lineTo(x, y);
    }

    public void k(float dx) {
        builder.horizontalLineToRelative(dx);
    }

    public void t(float dy) {
        builder.verticalLineToRelative(dy);
    }

    public void h(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void i(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void g() {
        builder.close();
    }

    public void m(float dx, float dy) {
        builder.lineToRelative(dx, dy);
    }

    public void j(float x) {
        builder.horizontalLineTo(x);
    }

    public void s(float y) {
        builder.verticalLineTo(y);
    }

    public void o(float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveTo(x1, y1, x2, y2);
    }

    public void p(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }
}
