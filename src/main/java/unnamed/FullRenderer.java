/*
 * A BaseRenderer whose draw uses only the target and the clip rectangle: it draws a frame with 0
 * and then finishes the target.
 */
package unnamed;

public final class FullRenderer extends BaseRenderer {
    public static final FullRenderer DEFAULT = new FullRenderer(0,0,3);

    @Override
    public final void draw(RenderContext context, Constraints clipRect, RenderTarget textArray, BackupWriter intArray, RenderOptions cellAttrs) {
        Icons_Info.drawFrame(textArray, clipRect, 0);
        textArray.finish();
    }

    public FullRenderer(int first, int second, int third) {
        super(first, second, third);
    }
}
