/*
 * Rebuilds a BinderResult from a Parcel laid out as a header followed by tagged fields. It reads
 * the end position from the header, then reads one field header at a time until the data position
 * reaches that end. By field id it keeps a boolean and two binders and passes any other id to
 * skipField. Finally it passes the end to ensureAtEnd before building the result.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Fields absent from the parcel keep these defaults: false and two null binders.
        boolean flag = false;
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header carry the field id
            switch ((char) readInt) {
                case 1:
                    flag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 2:
                    firstBinder = ParcelReader.readBinder(parcel, readInt);
                    break;
                case 3:
                    secondBinder = ParcelReader.readBinder(parcel, readInt);
                    break;
                default:
                    // Unknown ids go to skipField instead of failing the read.
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new BinderResult(flag, firstBinder, secondBinder);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Typed array of the requested length, as Parcelable.Creator requires for array reads.
        return new BinderResult[i];
    }
}
