/*
 * Runs one of three actions on a shared ViewInteropHolder, chosen by kind at construction. Kind 0
 * detaches the holder from its owner, kind 1 installs a callback on it, and any other kind
 * forwards a MotionEvent and returns whether the holder consumed it.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AndroidViewAction extends LambdaFunction1 implements Function1 {
    public final int kind;
    public final ViewInteropHolder holder;

    public AndroidViewAction(ViewInteropHolder holder, int kind) {
        super(1);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Detaching removes the holder from both lookup maps so neither keeps a stale entry.
            // If the owner is not a HostQueue, only the children are cleared.
            case 0:
                ViewOwner owner = (ViewOwner) obj;
                HostQueue hostQueue = owner instanceof HostQueue ? (HostQueue) owner : null;
                if (hostQueue != null) {
                    hostQueue.getAndroidViewsHandler$ui().removeViewInLayout(this.holder);
                    HashMap<LayoutElement, HolderBase> layoutNodeToHolder = hostQueue.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    // The removed layout node is the key for the reverse map, so this removal must
                    // come before the next one.
                    Object layoutNode = hostQueue.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(this.holder);
                    TypeCasts.asMutableMap(layoutNodeToHolder).remove(layoutNode);
                    // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO.
                    this.holder.setImportantForAccessibility(0);
                }
                this.holder.removeAllViewsInLayout();
                return Unit.INSTANCE;
            case 1:
                this.holder.callback = (Function1) obj;
                return Unit.INSTANCE;
            default:
                MotionEvent motionEvent = (MotionEvent) obj;
                // Masked actions 0 to 6 (down, up, move, cancel, outside, pointer down, pointer
                // up) go to touch dispatch. Others, such as hover or scroll, go to generic motion
                // dispatch.
                switch (motionEvent.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        return Boolean.valueOf(this.holder.dispatchTouchEvent(motionEvent));
                    default:
                        return Boolean.valueOf(this.holder.dispatchGenericMotionEvent(motionEvent));
                }
        }
    }
}
