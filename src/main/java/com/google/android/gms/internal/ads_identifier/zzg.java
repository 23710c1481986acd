/*
 * Client for the IAdvertisingIdService interface. Each call builds a request with d0, sends it
 * through l0 under a fixed transaction code, reads one value from the reply and recycles it.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzg extends zza implements zze {
    public zzg(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final boolean O(boolean flag) throws RemoteException {
        Parcel data = d0();
        zzc.a(data, true);
        // The transaction codes must match the service's numbering: 1 for getId, 2 for O and 6 for
        // j.
        Parcel parcel = l0(2, data);
        boolean result = zzc.b(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final String getId() throws RemoteException {
        String string;
        Parcel reply = l0(1, d0());
        // The reply carries the ID as a string, which reads as null if the service wrote a null
        // string.
        string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final boolean j() throws RemoteException {
        Parcel parcel = l0(6, d0());
        boolean result = zzc.b(parcel);
        parcel.recycle();
        return result;
    }
}
