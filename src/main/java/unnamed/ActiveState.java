/*
 * Singleton pending-state value whose string form is the fixed label "Active".
 */
package unnamed;

public final class ActiveState implements PendingState {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
