// Stand-in for the Mobile Ads SDK's server-data tracker (not served).
package unnamed;

import org.json.JSONObject;

public final class ServerDataTracker {
    public final JSONObject serverData;
    public final TimeSource clock;

    public ServerDataTracker(JSONObject serverData, TimeSource clock) {
        this.serverData = serverData;
        this.clock = clock;
    }
}
