package unnamed;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.util.Objects;

public final class PersistedLogTask implements Runnable {
    public final MeasurementLogger owner;
    public final int level;
    public final String message;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public PersistedLogTask(MeasurementLogger _owner, int _level, String _message, Object _arg1, Object _arg2, Object _arg3) {
        owner = _owner;
        level = _level;
        message = _message;
        arg1 = _arg1;
        arg2 = _arg2;
        arg3 = _arg3;
    }

    @Override
    public void run() {
        PersistedConfig config = owner.host.getPersistedConfig();
        if (!config.isInitialized()) {
            Log.println(Log.ERROR, owner.getTag(), "Persisted config not initialized. Not logging error/warn");
            return;
        }
        if (owner.processType == '\u0000') {
            HostConfig hostConfig = owner.host.hostConfig;
            // Resolved once: whether this is the application's main process
            if (hostConfig.isMainProcess == null) {
                synchronized (hostConfig) {
                    if (hostConfig.isMainProcess == null) {
                        ApplicationInfo applicationInfo = hostConfig.host.context.getApplicationInfo();
                        String processName = ProcessUtils.getProcessName();
                        if (applicationInfo != null) {
                            String appProcessName = applicationInfo.processName;
                            hostConfig.isMainProcess = appProcessName != null && appProcessName.equals(processName);
                        }
                        if (hostConfig.isMainProcess == null) {
                            hostConfig.isMainProcess = Boolean.TRUE;
                            hostConfig.host.getLogger().warning.log("My process not in the list of running processes");
                        }
                    }
                }
            }
            Objects.requireNonNull(owner.host);
            owner.processType = hostConfig.isMainProcess ? 'C' : 'c';
        }
        if (owner.versionCode < 0L) {
            owner.host.hostConfig.getAppVersion();
            owner.versionCode = 77000L;
        }
        char levelChar = "01VDIWEA".charAt(level);
        char processType = owner.processType;
        long versionCode = owner.versionCode;
        String formatted = MeasurementLogger.formatMessage(true, message, arg1, arg2, arg3);
        String line = StringBuilders.appendAndBuild(new StringBuilder().append("2").append(levelChar).append(processType).append(versionCode), ":", formatted);
        if (line.length() > 1024) {
            line = line.substring(0, 1024);
        }
        SampledValueStore sampler = config.sampler;
        if (sampler != null) {
            sampler.config.verifyState();
            if (sampler.config.getPreferences().getLong(sampler.startKey, 0L) == 0L) {
                sampler.reset();
            }
            if (line == null) {
                line = "";
            }
            long count = sampler.config.getPreferences().getLong(sampler.countKey, 0L);
            if (count <= 0L) {
                SharedPreferences.Editor editor = sampler.config.getPreferences().edit();
                editor.putString(sampler.valueKey, line);
                editor.putLong(sampler.countKey, 1L);
                editor.apply();
            } else {
                long random = sampler.config.host.getUtils().getSecureRandom().nextLong() & Long.MAX_VALUE;
                long newCount = count + 1L;
                long threshold = Long.MAX_VALUE / newCount;
                SharedPreferences.Editor editor = sampler.config.getPreferences().edit();
                if (random < threshold) {
                    editor.putString(sampler.valueKey, line);
                }
                editor.putLong(sampler.countKey, newCount);
                editor.apply();
            }
        }
    }
}
