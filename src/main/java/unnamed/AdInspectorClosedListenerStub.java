/*
 * Handles binder calls for the ad inspector closed listener: it reads one parcelable argument,
 * forwards it to the subclass's onAdInspectorClosed, then writes an empty successful reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public abstract class AdInspectorClosedListenerStub
        extends BinderStub
        implements AdInspectorClosedListener {
    public AdInspectorClosedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean dispatch(int code, Parcel data, Parcel reply) {
        // Only the first call transaction is handled. Returning false reports any other code as
        // unhandled.
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return false;
        }
        InspectorClosedParcel closedInfo =
                (InspectorClosedParcel) ParcelHelper.readParcelable(data, InspectorClosedParcel.CREATOR);
        ParcelHelper.finishReading(data);
        // The subclass callback runs before the reply is written, so an exception thrown there
        // means writeNoException is never reached.
        onAdInspectorClosed(closedInfo);
        reply.writeNoException();
        return true;
    }
}
