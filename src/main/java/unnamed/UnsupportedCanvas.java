/*
 * Stateless DrawCanvas in which every method throws UnsupportedOperationException, so any draw,
 * clip, transform, layer or depth call made through it fails immediately instead of drawing.
 */
package unnamed;

public final class UnsupportedCanvas implements DrawCanvas {
   /**
    * The class holds no state, so one shared instance serves every caller.
    */
   public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

   @Override
   public void scale(float x, float y) {
      // Throws before reading any argument, so even scale(1, 1), which would change nothing,
      // fails.
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawCircle(float radius, long center, PaintHolder paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawImageRect(CanvasImage image, long size, long topLeftOffset, long topLeft, PaintHolder paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void clipRect(float left, float top, float right, float bottom, int clipOp) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void translate(float dx, float dy) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawImage(CanvasImage image, long topLeftOffset, PaintHolder paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawPath(MutablePath path, PaintHolder paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void save() {
      // save throws as well, so code that brackets its drawing with save and restore fails at the
      // save.
      throw new UnsupportedOperationException();
   }

   @Override
   public void restore() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHolder paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void enableDepth() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawLine(long point1, long point2, PaintHolder paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void disableDepth() {
      throw new UnsupportedOperationException();
   }

   /**
    * Layer requests fail just like plain draws; the bounds and paint are never inspected, so null
    * arguments make no difference.
    */
   @Override
   public void saveLayer(Bounds3 rect, PaintHolder paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawRect(float left, float top, float right, float bottom, PaintHolder paint) {
      throw new UnsupportedOperationException();
   }

   /**
    * The matrix array is never read, so its length and contents do not affect the outcome.
    */
   @Override
   public void concat(float[] matrix) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void discard() {
      // Even discard, which draws nothing, throws.
      throw new UnsupportedOperationException();
   }

   @Override
   public void clipPath(MutablePath path) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint) {
      throw new UnsupportedOperationException();
   }
}
