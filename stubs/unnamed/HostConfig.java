// Stand-in for the measurement library's host config (not served): whether this is the main
// process, and the app's version.
package unnamed;

import android.content.pm.PackageManager;

public final class HostConfig {
    public final MeasurementHost host;
    public volatile Boolean isMainProcess;

    public HostConfig(MeasurementHost host) {
        this.host = host;
    }

    public long getAppVersion() {
        try {
            return host.context.getPackageManager().getPackageInfo(host.context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1L;
        }
    }
}
