/*
 * Loads an ad through the first adapter the registry can build from an AdConfig's class names, and
 * returns a future for the wrapped result. Names that fail to build are skipped. If no name yields
 * an adapter, the returned future has already failed. Otherwise a listener ties the adapter to a
 * settable future. A staged chain then runs the load, waits on that future and wraps the adapter.
 */
package unnamed;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

public final class AdLoader implements AdLoaderContract
{
    public final AdEventTracker eventTracker;
    public final AdExecutor executor;
    public final AdAdapterRegistry adapterFactory;
    public final AdLoaderOptions options;

    public AdLoader(AdEventTracker eventTracker, AdExecutor executor, AdAdapterRegistry adapterFactory, AdLoaderOptions options) {
        this.eventTracker = eventTracker;
        this.executor = executor;
        this.options = options;
        this.adapterFactory = adapterFactory;
    }

    /**
     * Builds a message such as "Error from: X, code: 3" for source X and code 3.
     */
    public static final String formatError(String source, int code)
    {
        return "Error from: " + source + ", code: " + code;
    }

    @Override
    public final boolean canLoad(LoadRequest request, AdConfig response)
    {
        // A config with no adapter class names is rejected, because load would find nothing to
        // create.
        return !response.adapterClassNames.isEmpty();
    }

    @Override
    public final ResultFuture load(LoadRequest request, AdConfig response)
    {
        AdapterHolder adapter = null;

        // Use the first adapter that can be created
        for (String className : response.adapterClassNames)
        {
            try
            {
                adapter = this.adapterFactory.create(className, response.adapterSettings);
                // Stops at the first success, so a later name is tried only after every earlier
                // one has thrown.
                break;
            }
            catch (AdapterCreationException ignored)
            {
            }
        }

        if (adapter == null)
        {
            NoAdapterError noAdapterError = new NoAdapterError();
            return new FailedResultFuture(noAdapterError);
        }

        SettableResultFuture resultFuture = new SettableResultFuture();
        AdapterLoadListener loadListener = new AdapterLoadListener(adapter, resultFuture);
        // The listener is attached before the chain starts, because the ADAPTER_LOAD_AD_ACK stage
        // waits on resultFuture.
        adapter.instance.setListener(loadListener);

        if (response.renderTestLabel)
        {
            Bundle extras = ((RequestParams) request.paramsHolder.value).adRequest.networkExtras;
            Bundle bundle = extras.getBundle(AdMobAdapter.class.getName());
            // Creates and stores the AdMobAdapter extras bundle when it is absent, so the flag
            // written below reaches the request.
            if (bundle == null)
            {
                bundle = new Bundle();
                extras.putBundle(AdMobAdapter.class.getName(), bundle);
            }
            bundle.putBoolean("render_test_ad_label", true);
        }

        return TaskChain.begin(new AdapterLoadCallable(this, request, response, adapter), this.executor, AdTaskStage.ADAPTER_LOAD_AD_SYN, this.eventTracker)
                .stage(AdTaskStage.ADAPTER_LOAD_AD_ACK)
                .awaiting(resultFuture)
                .stage(AdTaskStage.ADAPTER_WRAP_ADAPTER)
                .transform(new AdapterWrapFunction(this, request, response, adapter))
                .build();
    }
}
