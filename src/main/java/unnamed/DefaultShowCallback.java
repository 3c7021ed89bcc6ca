package unnamed;

import android.util.Log;

/**
 * The show callback a loaded interstitial has until AdManager shows it with its own.
 */
public final class DefaultShowCallback extends FullScreenCallback {
    @Override
    public void onDismissed() {
        // Only a dismissal clears the stored ad. A failed show below just logs and keeps it.
        AdManager.interstitialAd = null;
    }

    @Override
    public void onShowFailed(AdShowError adError) {
        Log.w(DefaultShowCallback.class.getName(), "onAdFailedToShowFullScreenContent: " + adError.message);
    }
}
