// Stand-in for the Mobile Ads SDK's configuration holder (not served): the loaded flag values
// (INSTANCE), and one ad config of a server response, read from its JSON: the mediation adapter
// class names ("adapters"), their settings ("data") and whether to label test ads
// ("render_test_label"); other keys are skipped.
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();

    public final Map<AdFlag, Object> flags = new ConcurrentHashMap<>();
    public final List<String> adapterClassNames;
    public final JSONObject adapterSettings;
    public final boolean renderTestLabel;

    private AdConfig() {
        adapterClassNames = Collections.emptyList();
        adapterSettings = new JSONObject();
        renderTestLabel = false;
    }

    public AdConfig(JsonReader reader) throws IOException, JSONException {
        List<String> classNames = new ArrayList<>();
        JSONObject settings = new JSONObject();
        boolean testLabel = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("adapters".equals(name)) {
                reader.beginArray();
                while (reader.hasNext()) {
                    classNames.add(reader.nextString());
                }
                reader.endArray();
            } else if ("data".equals(name)) {
                settings = JsonReaders.readJsonObject(reader);
            } else if ("render_test_label".equals(name)) {
                testLabel = reader.nextBoolean();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        adapterClassNames = Collections.unmodifiableList(classNames);
        adapterSettings = settings;
        renderTestLabel = testLabel;
    }
}
