// Stand-in for the Mobile Ads SDK's pre-processing step (not served): the response with the
// request JSON and settings it answers.
package unnamed;

import java.util.function.Function;

import org.json.JSONObject;

public final class PairFunction implements Function<Object, Object> {
    public final JSONObject json;
    public final RequestSettings settings;
    public final int kind;

    public PairFunction(JSONObject json, RequestSettings settings, int kind) {
        this.json = json;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        return new Object[] {response, json, settings};
    }
}
