// Stand-in for the Mobile Ads SDK's internal flag store (not served): each flag's current value.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();

    public final Map<Flag, Object> values = new ConcurrentHashMap<>();
}
