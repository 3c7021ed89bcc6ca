// Stand-in for the Mobile Ads SDK's interstitial load callback (not served).
package unnamed;

public abstract class InterstitialLoadListener {
    public void onAdLoaded(Object loaded) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
