// Stand-in for the Mobile Ads SDK's configuration holder (not served): the loaded flag values.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();

    public final Map<AdFlag, Object> flags = new ConcurrentHashMap<>();
}
