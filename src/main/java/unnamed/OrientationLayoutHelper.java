/*
 * Abstract per-axis measuring helper for child views. Subclasses report a view's decorated start,
 * end and size, the usable space inside padding and the measure modes, and can shift all children
 * by an amount. create returns the adapter for a layout manager and orientation 0 or 1. The two
 * constructors pick different scratch objects and starting values.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationLayoutHelper {

   /**
    * Starts at 0 with the owner constructor and at Integer.MIN_VALUE with the layout-manager
    * constructor; it is public and not updated in this class.
    */
   public int mLastTotalSpace;

   /**
    * Scratch object: a {@link ScratchState} or a {@link Rect}, depending on the constructor.
    */
   public final Object mTmp;

   /**
    * The owner this helper is bound to.
    */
   public final Object mOwner;

   public OrientationLayoutHelper(LayoutOwner owner) {
      this.mLastTotalSpace = 0;
      this.mTmp = new ScratchState();
      this.mOwner = owner;
   }

   public OrientationLayoutHelper(ChildLayoutManager layoutManager) {
      this.mLastTotalSpace = Integer.MIN_VALUE;
      this.mTmp = new Rect();
      this.mOwner = layoutManager;
   }

   /**
    * Orientations 0 and 1 each get an OrientationHelperAdapter bound to the manager with that
    * orientation.
    */
   public static OrientationLayoutHelper create(ChildLayoutManager layoutManager, int orientation) {
      if (orientation == 0) {
         return new OrientationHelperAdapter(layoutManager, 0);
      } else if (orientation == 1) {
         return new OrientationHelperAdapter(layoutManager, 1);
      } else {
         // Any other orientation reaches Logger2.fail; if that call returns, create returns null,
         // so callers must pass only 0 or 1.
         Logger2.fail("invalid orientation");
         return null;
      }
   }

   public abstract int getDecoratedEnd(View view);

   public abstract int getDecoratedMeasurement(View view);

   public abstract int getDecoratedMeasurementInOther(View view);

   public abstract int getDecoratedStart(View view);

   public abstract int getEnd();

   public abstract int getEndAfterPadding();

   public abstract int getEndPadding();

   public abstract int getMode();

   public abstract int getModeInOther();

   public abstract int getStartAfterPadding();

   public abstract int getTotalSpace();

   public abstract int getTransformedEnd(View view);

   public abstract int getTransformedStart(View view);

   public abstract void offsetChildren(int amount);
}
