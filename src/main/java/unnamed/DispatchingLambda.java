/*
 * One Function1 class runs one of eight behaviors, chosen by index, and each behavior acts on the
 * captured object. Most cases return Unit. The key comparisons and the key-command case return a
 * Boolean, and case 1 returns null.
 */
package unnamed;
import kotlin.Unit;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

// Dispatches several small lambdas, selected by index
public final class DispatchingLambda implements Function1 {
    public final int index;
    public Object captured;

    /**
     * The no-argument form selects case 5 with captured left null, so invoking it only unboxes the
     * Boolean argument and returns Unit.
     */
    public DispatchingLambda() {
        this.index = 5;
    }

    public DispatchingLambda(int i, Object obj) {
        this.index = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                ((Cancellable) this.captured).cancel();
                return unit;
            case 1:
                // The value returned by get is discarded, and this case always returns null.
                int intValue = ((Number) obj).intValue();
                ((MenuItems) this.captured).get(intValue);
                return null;
            case 2:
                KeyedItem item = (KeyedItem) obj;
                // Cases 2 and 3 compare the key fields with ==, and return true only when the
                // argument's key matches the captured one.
                return Boolean.valueOf(item.key == ((KeyedItem) this.captured).key);
            case 3:
                KeyedNode node = (KeyedNode) obj;
                return Boolean.valueOf(node.key == ((KeyedNode) this.captured).key);
            case 4:
                ((PendingContinuation) this.captured).resumeWith(unit);
                return unit;
            case 5:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                BooleanHolder holder = (BooleanHolder) this.captured;
                if (holder != null) {
                    holder.value = booleanValue;
                }
                return unit;
            case 6:
                KeyEvent keyEvent = ((KeyInput) obj).nativeKeyEvent;
                SelectionManager selectionManager = (SelectionManager) this.captured;
                KeyCommand command = KeyCommandMapper.DEFAULT.map(keyEvent);
                boolean z = false;
                // Only the COPY command acts. Any other command, including a null mapping, copies
                // nothing and returns false.
                if (command == KeyCommand.COPY) {
                    selectionManager.copy();
                    z = true;
                }
                return Boolean.valueOf(z);
            // Every index not listed above lands here, including negative ones. The matrix values
            // are passed on only while the node is attached.
            default:
                float[] values = ((Matrix) obj).values;
                LayoutNode layoutNode = (LayoutNode) this.captured;
                if (layoutNode.isAttached()) {
                    NodeOwnerUtils.requireOwner(layoutNode).updateMatrix(layoutNode, values);
                }
                return unit;
        }
    }
}
