/*
 * Load listener that publishes the result into AdManager.interstitialAd: a loaded ad is stored
 * with a DefaultShowCallback attached, and a failure clears the field.
 */
package unnamed;

import android.util.Log;

public final class InterstitialLoadCallback extends InterstitialLoadListener {
    @Override
    public void onAdFailedToLoad(AdLoadError loadAdError) {
        Log.d("", "onAdFailedToLoad()... " + loadAdError.message);
        AdManager.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object loaded) {
        // The loaded object must be an Interstitial, or the cast throws.
        Interstitial ad = (Interstitial) loaded;
        Log.d("", "onAdLoaded()...");
        AdManager.interstitialAd = ad;
        ad.setShowCallback(new DefaultShowCallback());
    }
}
