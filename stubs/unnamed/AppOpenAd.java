// Stand-in for the Mobile Ads SDK's app-open ad (not served); see FullScreenAd.
package unnamed;

import android.content.Context;

public final class AppOpenAd extends FullScreenAd {
    AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Ignores context and request; any nonblank id succeeds without fetching, unlike the SDK.
     */
    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                callback.onAdFailedToLoad(new AdLoadError("No ad unit id."));
            } else {
                callback.onAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }

    public abstract static class LoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(AdLoadError error) {
        }
    }
}
