// Stand-in for the Mobile Ads SDK's adapter load task (not served): asks the adapter to load
// with the request's network extras.
package unnamed;

import java.util.concurrent.Callable;

public final class AdapterLoadCallable implements Callable<Object> {
    public final AdLoader loader;
    public final LoadRequest request;
    public final AdConfig response;
    public final AdapterHolder adapter;

    public AdapterLoadCallable(AdLoader loader, LoadRequest request, AdConfig response, AdapterHolder adapter) {
        this.loader = loader;
        this.request = request;
        this.response = response;
        this.adapter = adapter;
    }

    @Override
    public Object call() {
        adapter.instance.loadAd(((RequestParams) request.paramsHolder.value).adRequest.networkExtras);
        return null;
    }
}
