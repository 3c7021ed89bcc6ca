// Stand-in for the measurement library's flag factory (not served). No flag service is reached here,
// so each flag keeps its default.
package unnamed;

import android.net.Uri;

public final class MeasurementFlagFactory {
    public final Uri uri;
    public final boolean skipGservices;
    public final boolean preferGservices;

    public MeasurementFlagFactory(Uri uri, boolean skipGservices, boolean preferGservices) {
        this.uri = uri;
        this.skipGservices = skipGservices;
        this.preferGservices = preferGservices;
    }

    public Object create(String name, boolean defaultValue) {
        return new MeasurementFlag(name, defaultValue);
    }
}
