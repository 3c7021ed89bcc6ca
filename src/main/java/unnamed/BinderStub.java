/*
 * Local binder base that registers itself under a descriptor, returns itself as its IBinder and
 * routes incoming transactions to dispatch, which subclasses override; the default dispatch
 * handles nothing.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub
    extends Binder
    implements IInterface
{

    public BinderStub(String descriptor)
    {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    public boolean dispatch(int code, Parcel data, Parcel reply)
    {
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        // System codes above LAST_CALL_TRANSACTION go to Binder first and reach dispatch only if
        // unhandled; user codes must carry the matching interface token, or enforceInterface
        // throws SecurityException.
        if(code > IBinder.LAST_CALL_TRANSACTION)
        {
            if(super.onTransact(code, data, reply, flags))
                return true;
        } else
        {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatch(code, data, reply);
    }
}
