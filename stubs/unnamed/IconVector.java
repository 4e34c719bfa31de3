// Stand-in for Compose's ImageVector: a named vector icon made of paths, each a list of path commands.
package unnamed;

import java.util.List;

public class IconVector {
    public final String name;
    public final float viewportWidth;
    public final float viewportHeight;
    /** Each path's commands (IconPathBuilder.Command), in drawing order. */
    public final List<List<IconPathBuilder.Command>> paths;

    public IconVector(String name, float viewportWidth, float viewportHeight, List<List<IconPathBuilder.Command>> paths) {
        this.name = name;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
    }

    /** An icon of the library that this stand-in knows by name only: it draws a plain solid circle. */
    public static IconVector named(String name) {
        return new IconVector(name, 24.0F, 24.0F, List.of());
    }

    /** The icon's paths as one Android path in viewport units. */
    public android.graphics.Path path() {
        android.graphics.Path out = new android.graphics.Path();
        if (paths.isEmpty()) {
            out.addCircle(viewportWidth / 2, viewportHeight / 2, viewportWidth / 3, android.graphics.Path.Direction.CW);
        }
        for (List<IconPathBuilder.Command> commands : paths) {
            float x = 0, y = 0, startX = 0, startY = 0, controlX = 0, controlY = 0;
            for (IconPathBuilder.Command c : commands) {
                float[] a = c.args;
                boolean relative = Character.isLowerCase(c.op);
                float ox = relative ? x : 0, oy = relative ? y : 0;
                switch (Character.toUpperCase(c.op)) {
                    case 'M':
                        x = ox + a[0];
                        y = oy + a[1];
                        out.moveTo(x, y);
                        startX = x;
                        startY = y;
                        controlX = x;
                        controlY = y;
                        break;
                    case 'L':
                        x = ox + a[0];
                        y = oy + a[1];
                        out.lineTo(x, y);
                        controlX = x;
                        controlY = y;
                        break;
                    case 'H':
                        x = ox + a[0];
                        out.lineTo(x, y);
                        controlX = x;
                        controlY = y;
                        break;
                    case 'V':
                        y = oy + a[0];
                        out.lineTo(x, y);
                        controlX = x;
                        controlY = y;
                        break;
                    case 'C':
                        out.cubicTo(ox + a[0], oy + a[1], ox + a[2], oy + a[3], ox + a[4], oy + a[5]);
                        controlX = ox + a[2];
                        controlY = oy + a[3];
                        x = ox + a[4];
                        y = oy + a[5];
                        break;
                    case 'S':
                        // The first control point mirrors the last one around the current point.
                        out.cubicTo(2 * x - controlX, 2 * y - controlY, ox + a[0], oy + a[1], ox + a[2], oy + a[3]);
                        controlX = ox + a[0];
                        controlY = oy + a[1];
                        x = ox + a[2];
                        y = oy + a[3];
                        break;
                    default:
                        out.close();
                        x = startX;
                        y = startY;
                        controlX = x;
                        controlY = y;
                }
            }
        }
        return out;
    }

    /** A drawable that fills the icon's paths in the given colour, scaled to its bounds. */
    public android.graphics.drawable.Drawable drawable(int color) {
        android.graphics.Path path = path();
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        return new android.graphics.drawable.Drawable() {
            @Override
            public void draw(android.graphics.Canvas canvas) {
                android.graphics.Rect bounds = getBounds();
                canvas.save();
                canvas.translate(bounds.left, bounds.top);
                canvas.scale(bounds.width() / viewportWidth, bounds.height() / viewportHeight);
                canvas.drawPath(path, paint);
                canvas.restore();
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(android.graphics.ColorFilter filter) {
                paint.setColorFilter(filter);
            }

            @Override
            public int getOpacity() {
                return android.graphics.PixelFormat.TRANSLUCENT;
            }
        };
    }

    @Override
    public String toString() {
        return name;
    }
}
