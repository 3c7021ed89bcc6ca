/*
 * Reads a JSON server response as a stream into ad configs, a common config and a list of named
 * actions. The top-level object may hold responses, whose single array element supplies ad_configs
 * and common, and actions, an array of objects with name and info; all other keys are skipped.
 * parse wraps construction, turns I/O, JSON, number-format, state and assertion failures into
 * ServerResponseException, and closes the reader in every case.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerResponse {
    public final List<AdConfig> adConfigs;
    public final CommonConfig commonConfig;
    public final ArrayList<ResponseAction> actions;

    public ServerResponse(JsonReader reader) throws IOException, JSONException {
        // These defaults apply when a key is absent: an empty immutable config list, no actions,
        // and a null common config that is filled in at the end.
        List<AdConfig> configs = Collections.emptyList();
        ArrayList<ResponseAction> actions = new ArrayList<>();
        CommonConfig commonConfig = null;

        reader.beginObject();
        while (reader.hasNext()) {
            String responseName = reader.nextName();

            if ("responses".equals(responseName)) {
                // Only one object is read from the responses array; if more elements follow,
                // endArray throws IllegalStateException, which parse reports as
                // ServerResponseException.
                reader.beginArray();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if ("ad_configs".equals(name)) {
                        // A repeated ad_configs key replaces the list built earlier.
                        configs = new ArrayList<>();
                        reader.beginArray();
                        while (reader.hasNext()) {
                            configs.add(new AdConfig(reader));
                        }
                        reader.endArray();
                    } else if (name.equals("common")) {
                        commonConfig = new CommonConfig(reader);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();

                reader.endArray();
            } else if (responseName.equals("actions")) {
                reader.beginArray();
                while (reader.hasNext()) {
                    reader.beginObject();
                    String name = null;
                    JSONObject info = null;
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        if ("name".equals(key)) {
                            name = reader.nextString();
                        } else if ("info".equals(key)) {
                            info = JsonReaders.readJsonObject(reader);
                        } else {
                            reader.skipValue();
                        }
                    }
                    // Actions without a name are dropped, while info may remain null.
                    if (name != null) {
                        actions.add(new ResponseAction(name, info));
                    }
                    reader.endObject();
                }
                reader.endArray();
            } else {
                reader.skipValue();
            }
        }

        this.actions = actions;
        this.adConfigs = configs;
        // When no common object was seen, a CommonConfig is built from an empty JSON object, so
        // commonConfig is never null.
        this.commonConfig = commonConfig != null ? commonConfig : new CommonConfig(new JsonReader(new StringReader("{}")));
    }

    public static ServerResponse parse(Reader stream) throws ServerResponseException {
        try {
            return new ServerResponse(new JsonReader(stream));
        } catch (IOException | IllegalStateException | JSONException | NumberFormatException | AssertionError e) {
            throw new ServerResponseException("unable to parse ServerResponse", e);
        } finally {
            IoUtils.closeQuietly(stream);
        }
    }
}
