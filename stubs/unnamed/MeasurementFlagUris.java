// Stand-in for the measurement library's flag content URI (not served).
package unnamed;

import android.net.Uri;

public final class MeasurementFlagUris {
    private MeasurementFlagUris() {
    }

    public static Uri getUri() {
        return Uri.parse("content://com.google.android.gms.phenotype/com.google.android.gms.measurement");
    }
}
