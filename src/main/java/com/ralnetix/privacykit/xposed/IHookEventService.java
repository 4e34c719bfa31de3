package com.ralnetix.privacykit.xposed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder interface of HookEventService (one-way calls, each carrying one event Bundle), in the
 * form the AIDL compiler gives: Stub on the service side, Stub.Proxy on the client side.
 */
public interface IHookEventService extends IInterface {
    String DESCRIPTOR = "com.ralnetix.privacykit.xposed.IHookEventService";

    void report(Bundle event) throws RemoteException;

    void reportSetup(Bundle event) throws RemoteException;

    void reportLog(Bundle event) throws RemoteException;

    void reportEvidence(Bundle event) throws RemoteException;

    abstract class Stub extends Binder implements IHookEventService {
        static final int TRANSACTION_report = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_reportSetup = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_reportLog = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_reportEvidence = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IHookEventService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IHookEventService) {
                return (IHookEventService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_report || code > TRANSACTION_reportEvidence) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            Bundle event = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            switch (code) {
                case TRANSACTION_report:
                    report(event);
                    break;
                case TRANSACTION_reportSetup:
                    reportSetup(event);
                    break;
                case TRANSACTION_reportLog:
                    reportLog(event);
                    break;
                default:
                    reportEvidence(event);
                    break;
            }
            return true;
        }

        private static final class Proxy implements IHookEventService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private void send(int code, Bundle event) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (event != null) {
                        data.writeInt(1);
                        event.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void report(Bundle event) throws RemoteException {
                send(TRANSACTION_report, event);
            }

            @Override
            public void reportSetup(Bundle event) throws RemoteException {
                send(TRANSACTION_reportSetup, event);
            }

            @Override
            public void reportLog(Bundle event) throws RemoteException {
                send(TRANSACTION_reportLog, event);
            }

            @Override
            public void reportEvidence(Bundle event) throws RemoteException {
                send(TRANSACTION_reportEvidence, event);
            }
        }
    }
}
