// Stand-in for the Mobile Ads SDK's adapter wrapping step (not served): the loaded adapter is the
// result.
package unnamed;

import java.util.function.Function;

public final class AdapterWrapFunction implements Function<Object, Object> {
    public final AdLoader loader;
    public final LoadRequest request;
    public final AdConfig response;
    public final AdapterHolder adapter;

    public AdapterWrapFunction(AdLoader loader, LoadRequest request, AdConfig response, AdapterHolder adapter) {
        this.loader = loader;
        this.request = request;
        this.response = response;
        this.adapter = adapter;
    }

    @Override
    public Object apply(Object loaded) {
        return adapter;
    }
}
