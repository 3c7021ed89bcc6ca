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

    public BinderStub(String s)
    {
        attachInterface(this, s);
    }

    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    public boolean dispatch(int i, Parcel parcel, Parcel parcel1)
    {
        return false;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        if(i > IBinder.LAST_CALL_TRANSACTION)
        {
            if(super.onTransact(i, parcel, parcel1, j))
                return true;
        } else
        {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatch(i, parcel, parcel1);
    }
}
