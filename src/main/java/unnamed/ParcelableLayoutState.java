package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableLayoutState implements Parcelable {
 public static final Parcelable.Creator<ParcelableLayoutState> CREATOR = new ParcelCreator(20);
 public int position;
 public int offset;
 public int primaryCount;
 public int[] primaryValues;
 public int secondaryCount;
 public int[] secondaryValues;
 public ArrayList items;
 public boolean firstFlag;
 public boolean secondFlag;
 public boolean thirdFlag;

 @Override
 public final int describeContents() {
  return 0;
 }

 @Override
 public final void writeToParcel(Parcel parcel, int flags) {
  // The write order is the parcel format. Each array is written only when its count is positive,
  // so a reader must check the count before reading an array. Flags are written as 0 or 1, and
  // items come last.
  parcel.writeInt(this.position);
  parcel.writeInt(this.offset);
  parcel.writeInt(this.primaryCount);
  if (this.primaryCount > 0) {
   parcel.writeIntArray(this.primaryValues);
  }
  parcel.writeInt(this.secondaryCount);
  if (this.secondaryCount > 0) {
   parcel.writeIntArray(this.secondaryValues);
  }
  parcel.writeInt(this.firstFlag ? 1 : 0);
  parcel.writeInt(this.secondFlag ? 1 : 0);
  parcel.writeInt(this.thirdFlag ? 1 : 0);
  parcel.writeList(this.items);
 }
}
