// Stand-in for the measurement library's service host (not served): its context, config, logger
// and utilities.
package unnamed;

import android.content.Context;

import java.security.SecureRandom;

public final class MeasurementHost {
    public final Context context;
    public final HostConfig hostConfig;
    private final PersistedConfig persistedConfig;
    private final MeasurementLogger logger;
    private final Utils utils = new Utils();

    public MeasurementHost(Context context) {
        this.context = context;
        this.hostConfig = new HostConfig(this);
        this.persistedConfig = new PersistedConfig(this);
        this.logger = new MeasurementLogger(this);
    }

    public PersistedConfig getPersistedConfig() {
        return persistedConfig;
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public Utils getUtils() {
        return utils;
    }

    public static final class Utils {
        public SecureRandom secureRandom = new SecureRandom();

        public SecureRandom getSecureRandom() {
            return secureRandom;
        }
    }
}
