/*
 * Client-side proxy that calls a remote binder interface by writing arguments into a parcel,
 * sending it with a fixed transaction code and reading the reply. Each factory call writes the
 * wrapped engine, then the same fixed string, then its own arguments. It turns the strong binder
 * in the reply back into an IObjectWrapper and recycles the reply after reading it. The order of
 * writes in each parcel must match what the remote side reads for that code.
 */
package cast.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

import binder.RemoteProxy;

import parcel.ParcelUtil;

public final class CastContextProxy extends RemoteProxy {

    public CastContextProxy(IBinder binder, String name, int version) {
        super(binder, name, version);
    }

    /**
     * Sent with transaction code 2; the parcel carries engine, the fixed string and protocol, in
     * that order.
     */
    public final IObjectWrapper newCastContext(ObjectWrapper engine, int protocol) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.write(parcel, engine);
        parcel.writeString("com.google.android.gms.cast.framework.dynamite");
        parcel.writeInt(protocol);
        Parcel reply = transactAndReadReply(parcel, 2);
        IObjectWrapper wrapped = ObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapped;
    }

    public final IObjectWrapper newCastSessionContext(ObjectWrapper engine, int protocol) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.write(parcel, engine);
        parcel.writeString("com.google.android.gms.cast.framework.dynamite");
        parcel.writeInt(protocol);
        Parcel reply = transactAndReadReply(parcel, 4);
        IObjectWrapper wrapped = ObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapped;
    }

    public final int getVersion() throws RemoteException {
        // Transaction code 6 sends a request with no arguments and reads a single int from the
        // reply.
        Parcel reply = transactAndReadReply(obtainParcel(), 6);
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    public final IObjectWrapper newSessionManager(ObjectWrapper engine, boolean flag, long interval) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.write(parcel, engine);
        parcel.writeString("com.google.android.gms.cast.framework.dynamite");
        // The boolean travels as an int, 1 for true and 0 for false, followed by interval as a
        // long; the call uses transaction code 7.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(interval);
        Parcel reply = transactAndReadReply(parcel, 7);
        IObjectWrapper wrapped = ObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapped;
    }

    public final IObjectWrapper newCastContextWithOptions(ObjectWrapper engine, int protocol, ObjectWrapper options) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.write(parcel, engine);
        parcel.writeString("com.google.android.gms.cast.framework.dynamite");
        parcel.writeInt(protocol);
        // Unlike code 2, options is appended after protocol; this call uses transaction code 8.
        ParcelUtil.write(parcel, options);
        Parcel reply = transactAndReadReply(parcel, 8);
        IObjectWrapper wrapped = ObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapped;
    }
}
