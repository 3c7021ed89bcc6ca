// Stand-in for the measurement library's app database (not served): app records kept in memory,
// keyed by app id.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AppDatabase {
    public final Map<String, String[]> apps = new ConcurrentHashMap<>();

    public boolean storeApp(String appId, String firstValue, String secondValue) {
        return apps.put(appId, new String[] {firstValue, secondValue}) == null;
    }
}
