/*
 * Provides a snapshot-aware mutable int state that can also be written to a Parcel. The value
 * lives in a chain of IntStateRecord objects that ListenerRegistry resolves against the current
 * snapshot. getIntValue reads the record visible to that snapshot, and writeIntValue skips equal
 * values, otherwise writes under the registry lock and then notifies the write. mergeRecords
 * resolves a conflict only when both sides hold the same value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableIntState extends StateObjectBase implements Parcelable, ComponentHolder, ValueState, BooleanState {
    public static final Parcelable.Creator<ParcelableMutableIntState> CREATOR = new ParcelCreator(17);
    public IntStateRecord state;

    /**
     * The record carries the current snapshot's id. Outside the root snapshot, a second record
     * with id 1 and the same value is linked after it.
     */
    public ParcelableMutableIntState(int i) {
        SnapshotState g = ListenerRegistry.currentSnapshot();
        IntStateRecord stateRecord = new IntStateRecord(i, g.getId());
        if (!(g instanceof RootSnapshot)) {
            stateRecord.next = new IntStateRecord(i, 1L);
        }
        this.state = stateRecord;
    }

    @Override
    public final SnapshotRecord firstStateRecord() {
        return this.state;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord stateRecord, SnapshotRecord stateRecord2, SnapshotRecord stateRecord3) {
        // Values 3 and 3 merge to the second record, while 3 and 4 return null, which leaves the
        // conflict unresolved.
        if (((IntStateRecord) stateRecord2).value == ((IntStateRecord) stateRecord3).value) {
            return stateRecord2;
        }
        return null;
    }

    @Override
    public final void prependStateRecord(SnapshotRecord stateRecord) {
        stateRecord.getClass();
        this.state = (IntStateRecord) stateRecord;
    }

    @Override
    public final EqualityChecker getScope() {
        return ClientBuilder.policy;
    }

    @Override
    public Object getValue() {
        return Integer.valueOf(getIntValue());
    }

    public final int getIntValue() {
        return ((IntStateRecord) ListenerRegistry.readable(this.state, this)).value;
    }

    public final void writeIntValue(int i) {
        SnapshotState g;
        IntStateRecord stateRecord = (IntStateRecord) ListenerRegistry.writable(this.state);
        // An equal value returns early, without taking the lock or sending a notification.
        if (stateRecord.value == i) {
            return;
        }
        IntStateRecord stateRecord2 = this.state;
        synchronized (ListenerRegistry.lock) {
            g = ListenerRegistry.currentSnapshot();
            // The record to overwrite is obtained and updated while holding ListenerRegistry.lock.
            // The notification is sent only after the lock is released.
            IntStateRecord stateRecord3 = (IntStateRecord) ListenerRegistry.overwritableRecord(stateRecord2, this, g, stateRecord);
            stateRecord3.value = i;
        }
        ListenerRegistry.notifyWrite(g, this);
    }

    @Override
    public void setValue(Object obj) {
        writeIntValue(((Number) obj).intValue());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        // toString resolves the record through writable rather than readable.
        return "MutableIntState(value=" + ((IntStateRecord) ListenerRegistry.writable(this.state)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the int value goes into the parcel, so the snapshot record chain is not written.
        parcel.writeInt(getIntValue());
    }
}
