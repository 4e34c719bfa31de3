/*
 * Value type for a path step that holds one target x coordinate, with equality, hashing and text
 * form all based on that coordinate.
 */
package unnamed;

public final class HorizontalTo extends FlagsBase {
   public final float x;

   public HorizontalTo(float x) {
      super(3);
      this.x = x;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof HorizontalTo)) {
         return false;
      }
      HorizontalTo horizontalTo = (HorizontalTo) other;
      // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, which matches
      // Float.hashCode, so equal objects hash alike.
      return Float.compare(this.x, horizontalTo.x) == 0;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.x);
   }

   @Override
   public String toString() {
      return StringUtils2.appendAndClose(new StringBuilder("HorizontalTo(x="), this.x, ')');
   }
}
