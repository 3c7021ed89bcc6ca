// Stand-in for the Mobile Ads SDK's HTTP request input (not served): the request JSON and settings.
package unnamed;

import org.json.JSONObject;

public final class HttpRequestInput {
    public final JSONObject json;
    public final RequestSettings settings;

    public HttpRequestInput(JSONObject json, RequestSettings settings) {
        this.json = json;
        this.settings = settings;
    }
}
