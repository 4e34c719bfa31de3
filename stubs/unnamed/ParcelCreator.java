// Stand-in for the merged Parcelable creators under the name the code uses: kind 20 is RecyclerView's StaggeredGridLayoutManager.SavedState creator, reading what ParcelableLayoutState.writeToParcel writes.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 20) {
            throw new IllegalStateException("no creator of kind " + kind);
        }
        ParcelableLayoutState state = new ParcelableLayoutState();
        state.position = parcel.readInt();
        state.offset = parcel.readInt();
        state.primaryCount = parcel.readInt();
        if (state.primaryCount > 0) {
            state.primaryValues = new int[state.primaryCount];
            parcel.readIntArray(state.primaryValues);
        }
        state.secondaryCount = parcel.readInt();
        if (state.secondaryCount > 0) {
            state.secondaryValues = new int[state.secondaryCount];
            parcel.readIntArray(state.secondaryValues);
        }
        state.firstFlag = parcel.readInt() == 1;
        state.secondFlag = parcel.readInt() == 1;
        state.thirdFlag = parcel.readInt() == 1;
        state.items = parcel.readArrayList(ParcelableLayoutState.class.getClassLoader());
        return state;
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 20) {
            throw new IllegalStateException("no creator of kind " + kind);
        }
        return new ParcelableLayoutState[size];
    }
}
