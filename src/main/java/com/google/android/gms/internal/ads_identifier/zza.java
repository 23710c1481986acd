/*
 * Base client for a Binder interface. Callers start a request with d0, append arguments, send it
 * with l0 to get the reply, read the reply and then recycle it.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    public final IBinder a;
    public final String b;

    public zza(IBinder binder, String interfaceDescriptor) {
        this.a = binder;
        this.b = interfaceDescriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    public final Parcel d0() {
        Parcel result = Parcel.obtain();
        // The descriptor goes first so the receiving side can check that the request is for the
        // expected interface; arguments follow it.
        result.writeInterfaceToken(b);
        return result;
    }

    /**
     * Transacts synchronously with flags 0 and rethrows any exception recorded in the reply. The
     * request parcel is recycled in every case, and the reply is recycled only if a
     * RuntimeException escapes; otherwise the caller owns it.
     */
    public final Parcel l0(int i, Parcel parcel) throws RemoteException {
        Parcel result = Parcel.obtain();
        try {
            a.transact(i, parcel, result, 0);
            result.readException();
        } catch (RuntimeException e) {
            result.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return result;
    }
}
