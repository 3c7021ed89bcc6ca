// Stand-in for one action of a Mobile Ads SDK server response (not served).
package unnamed;

import org.json.JSONObject;

public final class ResponseAction {
    public final String name;
    public final JSONObject info;

    public ResponseAction(String name, JSONObject info) {
        this.name = name;
        this.info = info;
    }
}
