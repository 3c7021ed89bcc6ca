// Stand-in for the Mobile Ads SDK's adapter load listener (not served): settles the load's future.
package unnamed;

public final class AdapterLoadListener {
    public final AdapterHolder adapter;
    public final SettableResultFuture future;

    public AdapterLoadListener(AdapterHolder adapter, SettableResultFuture future) {
        this.adapter = adapter;
        this.future = future;
    }

    public void onAdLoaded() {
        future.set(adapter);
    }

    public void onAdFailedToLoad(int code) {
        future.setException(new IllegalStateException(AdLoader.formatError(adapter.className, code)));
    }
}
