package unnamed;

import android.os.Parcel;

public abstract class AdInspectorClosedListenerStub
        extends BinderStub
        implements AdInspectorClosedListener {
    public AdInspectorClosedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean dispatch(int code, Parcel data, Parcel reply) {
        // Only transaction code 1 is handled. Returning false reports any other code as unhandled.
        if (code != 1) {
            return false;
        }
        InspectorClosedParcel closedInfo =
                (InspectorClosedParcel) ParcelHelper.readParcelable(data, InspectorClosedParcel.CREATOR);
        // The parcel is finished before the listener runs. The reply then records that no
        // exception occurred.
        ParcelHelper.finishReading(data);
        onAdInspectorClosed(closedInfo);
        reply.writeNoException();
        return true;
    }
}
