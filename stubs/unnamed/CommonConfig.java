// Stand-in for the common part of a Mobile Ads SDK server response (not served): its values.
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommonConfig {
    public final JSONObject values;

    public CommonConfig(JsonReader reader) throws IOException, JSONException {
        this.values = JsonReaders.readJsonObject(reader);
    }
}
