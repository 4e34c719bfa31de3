/*
 * Holds per-owner input state: the active target, a pointer count, an event buffer and two pointer
 * ids that start at -1.
 */
package unnamed;

public final class InputTracker {
    public TargetNode activeTarget;
    public int pointerCount;
    public final EventBuffer eventBuffer = new EventBuffer(11);
    public int primaryPointerId = -1;
    public int secondaryPointerId = -1;
    public final InputOwner owner;

    public InputTracker(InputOwner owner) {
        this.owner = owner;
    }
}
