// Stand-in for the Mobile Ads SDK's event-log entry (not served): a name and its parameters.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LogEvent {
    private final HashMap<String, String> params = new HashMap<>();

    private LogEvent(String name) {
        params.put("action", name);
    }

    public static LogEvent create(String name) {
        return new LogEvent(name);
    }

    public Map<String, String> getParams() {
        return params;
    }

    public LogEvent addParam(String key, String value) {
        params.put(key, value);
        return this;
    }
}
