/*
 * Proxy for a second remote binder interface that creates session objects. Each method packs the
 * wrapped engine, a fixed string, protocol and wrapped options into a parcel and sends it. It then
 * unwraps the strong binder in the reply as an IObjectWrapper and recycles the reply.
 */
package cast.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

import binder.RemoteProxy;

import parcel.ParcelUtil;

public final class CastSessionProxy extends RemoteProxy {

    public CastSessionProxy(IBinder binder, String name, int version) {
        super(binder, name, version);
    }

    /**
     * Sent with transaction code 2.
     */
    public final IObjectWrapper newCastSession(ObjectWrapper engine, int protocol, ObjectWrapper options) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.write(parcel, engine);
        parcel.writeString("com.google.android.gms.cast.framework.dynamite");
        parcel.writeInt(protocol);
        ParcelUtil.write(parcel, options);
        Parcel reply = transactAndReadReply(parcel, 2);
        IObjectWrapper wrapped = ObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapped;
    }

    /**
     * Writes exactly the same arguments as newCastSession; only the transaction code, 3, differs,
     * so the remote side decides what changes.
     */
    public final IObjectWrapper newCastSessionWithOptions(ObjectWrapper engine, int protocol, ObjectWrapper options) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.write(parcel, engine);
        parcel.writeString("com.google.android.gms.cast.framework.dynamite");
        parcel.writeInt(protocol);
        ParcelUtil.write(parcel, options);
        Parcel reply = transactAndReadReply(parcel, 3);
        IObjectWrapper wrapped = ObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapped;
    }
}
