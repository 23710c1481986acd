/*
 * Declares the three remote calls that zzg implements over Binder, each of which can throw
 * RemoteException.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface zze extends IInterface {

    boolean O(boolean flag) throws RemoteException;

    String getId() throws RemoteException;

    boolean j() throws RemoteException;
}
