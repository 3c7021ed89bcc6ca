// Stand-in for the Mobile Ads SDK's interstitial ad (not served); see FullScreenAd.
package unnamed;

import android.content.Context;

public final class Interstitial extends FullScreenAd {
    Interstitial(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialLoadListener callback) {
        post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                callback.onAdFailedToLoad(new AdLoadError("No ad unit id."));
            } else {
                callback.onAdLoaded(new Interstitial(adUnitId));
            }
        });
    }
}
