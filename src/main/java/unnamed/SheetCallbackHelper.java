/*
 * One class with three shapes, chosen by type: a bottom-sheet helper (0), a gesture helper (1) and
 * a side-sheet helper (2). Type 1 stores the given handler as runnable and builds a
 * GestureDetector whose listener holds this helper. For the sheet types, postState merges bursts
 * of state requests. It records the latest state and posts the stored runnable on the sheet's view
 * only while postPending is false, so one frame callback serves many calls.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SheetCallbackHelper {

    public final Object target;

    public final Object runnable;

    /**
     * Latest requested state; when several postState calls arrive before the posted runnable runs,
     * only the last value is kept.
     */
    public int pendingState;

    /**
     * Set after posting, so later postState calls update pendingState without posting the runnable
     * again.
     */
    public boolean postPending;
    public final int type;

    public SheetCallbackHelper(BottomSheetBehavior bottomSheetBehavior) {
        this.type = 0;
        this.target = bottomSheetBehavior;
        this.runnable = new StateRunnable(2, this);
    }

    public SheetCallbackHelper(Context context, OwnerInvoker handler) {
        this.type = 1;
        this.runnable = handler;
        this.pendingState = 0;
        this.target = new GestureDetector(context, new GestureListener(this));
    }

    public SheetCallbackHelper(SideSheetBehavior sideSheetBehavior) {
        this.type = 2;
        this.target = sideSheetBehavior;
        this.runnable = new SideSheetRunnable(24, this);
    }

    public void postState(int state) {
        switch (this.type) {
            case 0:
                {
                    BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
                    Reference viewRef = behavior.Y;
                    // The view is held through a Reference. When it is absent or collected,
                    // nothing is posted and the state is not recorded either.
                    if (viewRef != null && viewRef.get() != null) {
                        this.pendingState = state;
                        if (!this.postPending) {
                            ((View) behavior.Y.get()).postOnAnimation((StateRunnable) this.runnable);
                            this.postPending = true;
                        }
                    }
                    return;
                }
            default:
                {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                    Reference viewRef = sideSheetBehavior.p;
                    if (viewRef != null && viewRef.get() != null) {
                        this.pendingState = state;
                        if (!this.postPending) {
                            ((View) sideSheetBehavior.p.get()).postOnAnimation((SideSheetRunnable) this.runnable);
                            this.postPending = true;
                        }
                    }
                    return;
                }
        }
    }
}
