// Stand-in for the Mobile Ads SDK's ad-inspector-closed info (not served): an optional error
// message, carried as a Parcelable.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class InspectorClosedParcel implements Parcelable {
    public static final Parcelable.Creator<InspectorClosedParcel> CREATOR = new Parcelable.Creator<InspectorClosedParcel>() {
        @Override
        public InspectorClosedParcel createFromParcel(Parcel parcel) {
            return new InspectorClosedParcel(parcel.readString());
        }

        @Override
        public InspectorClosedParcel[] newArray(int size) {
            return new InspectorClosedParcel[size];
        }
    };

    public final String errorMessage;

    public InspectorClosedParcel(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(errorMessage);
    }
}
