/*
 * Binder endpoint that receives a string array from a caller and hands it to TrackerRegistry's
 * coroutine scope. onTransact checks the interface descriptor, decodes code 1 into a String[], and
 * calls onStringsReceived. That method launches a ProFeatureFlowCollector over the array.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class StringArrayBinderStub extends Binder implements StringArrayCallback {
    public final TrackerRegistry owner;

    public StringArrayBinderStub(TrackerRegistry trackerRegistry) {
        super();
        this.owner = trackerRegistry;
        attachInterface(this, StringArrayCallback.DESCRIPTOR);
    }

    @Override
    public final void onStringsReceived(String[] strArr) {
        // A null array from the parcel throws NullPointerException here, before anything is
        // launched.
        strArr.getClass();
        TrackerRegistry trackerRegistry = this.owner;
        ContextBuilders.launch((CoroutineScope) trackerRegistry.coroutineScope, null, null, new ProFeatureFlowCollector(strArr, trackerRegistry, null, 18), 3);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = StringArrayCallback.DESCRIPTOR;
        // Only codes 1 to 16777215 must carry the descriptor; on a mismatch, enforceInterface
        // throws.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        // This code is answered with the descriptor string alone, and data is not read.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        } else if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        } else {
            String[] createStringArray = data.createStringArray();
            onStringsReceived(createStringArray);
            return true;
        }
    }
}
