// Stand-in for Play services' field-tagged parcel reader (not served). An object is an int size
// and its fields; a field is a header int (field id in the low 16 bits, size in the high 16 bits,
// or 0xffff there and the size in the next int) and its value.
package unnamed;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;

public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads the object's size and returns the position where its data ends. */
    public static int readHeader(Parcel parcel) {
        int size = parcel.readInt();
        int start = parcel.dataPosition();
        int end = start + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static int readSize(Parcel parcel, int header) {
        int size = header >>> 16;
        return size == 0xffff ? parcel.readInt() : size;
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // The field size is read but not checked here, unlike the Play services reader, which
        // throws unless the size is 4.
        readSize(parcel, header);
        return parcel.readInt() != 0;
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return binder;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }
}
