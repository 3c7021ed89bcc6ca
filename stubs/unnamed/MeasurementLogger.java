// Stand-in for the measurement library's logger (not served): its tag, the process type and app
// version it stamps, message formatting, and the warning channel.
package unnamed;

import android.util.Log;

public final class MeasurementLogger {
    public final MeasurementHost host;
    public char processType;
    public long versionCode = -1L;
    public final Channel warning = new Channel(Log.WARN);

    public MeasurementLogger(MeasurementHost host) {
        this.host = host;
    }

    public String getTag() {
        return "FA";
    }

    public static String formatMessage(boolean withArgs, String message, Object arg1, Object arg2, Object arg3) {
        StringBuilder text = new StringBuilder(message == null ? "" : message);
        if (withArgs) {
            for (Object arg : new Object[] {arg1, arg2, arg3}) {
                if (arg != null) {
                    text.append(text.length() > 0 ? ", " : "").append(arg);
                }
            }
        }
        return text.toString();
    }

    public final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, getTag(), message);
        }
    }
}
