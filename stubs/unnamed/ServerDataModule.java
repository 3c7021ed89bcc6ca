// Stand-in for the Mobile Ads SDK's server-data module (not served): the stored server data.
package unnamed;

import org.json.JSONObject;

public final class ServerDataModule implements ValueProvider {
    public final JSONObject serverData;

    public ServerDataModule(JSONObject serverData) {
        this.serverData = serverData;
    }

    public JSONObject provide() {
        return serverData;
    }

    @Override
    public Object get() {
        return provide();
    }
}
