// Stand-in for Play services' process helpers (not served): this process's name.
package unnamed;

import android.app.Application;

public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }
}
