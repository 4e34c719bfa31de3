/*
 * Holds one WorkGenerationalId. The getClass call makes the constructor throw NullPointerException
 * for null.
 */
package unnamed;

import androidx.work.impl.model.WorkGenerationalId;

public final class StateWrapper {
    public final WorkGenerationalId source;

    public StateWrapper(final WorkGenerationalId source) {
        source.getClass();
        this.source = source;
    }
}
