// Stand-in for the measurement library's persisted config (not served): its preferences and the
// sampled store of the last logged error.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PersistedConfig {
    public final MeasurementHost host;
    public final SampledValueStore sampler;
    public volatile boolean initialized;

    public PersistedConfig(MeasurementHost host) {
        this.host = host;
        this.sampler = new SampledValueStore(this, "health_monitor");
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void verifyState() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public SharedPreferences getPreferences() {
        return host.context.getSharedPreferences("measurement_prefs", Context.MODE_PRIVATE);
    }
}
