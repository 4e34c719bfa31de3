/*
 * Mutable transform parameters that start with no translation, unit scale, a camera distance of 8
 * and the origin at TransformOrigins.center.
 */
package unnamed;

public final class TransformState {
   public float translationX;
   public float translationY;
   public float scaleX = 1.0F;
   public float scaleY = 1.0F;
   public float cameraDistance = 8.0F;
   public long origin;

   public TransformState() {
      int tag = TransformOrigins.defaultTag;
      origin = TransformOrigins.center;
   }
}
