/*
 * Show callback that holds the caller's activity and continuation and runs that continuation once
 * the ad is dismissed or fails to show.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InterstitialShowCallback extends FullScreenCallback {
    public final FragmentActivity activity;
    public final Function0<Unit> callback;

    public InterstitialShowCallback(FragmentActivity _activity, Function0<Unit> _callback) {
        activity = _activity;
        callback = _callback;
    }

    @Override
    public void onDismissed() {
        // The used ad is dropped and a fresh load starts, with the activity as context, before the
        // caller goes on.
        AdManager.interstitialAd = null;
        AdManager.INSTANCE.loadInterstitial(activity);
        callback.invoke();
    }

    @Override
    public void onShowFailed(AdShowError adError) {
        Log.w(InterstitialShowCallback.class.getName(), "onAdFailedToShowFullScreenContent: " + adError.message);
        // A failed show leaves interstitialAd set, so the same ad can be tried again.
        callback.invoke();
    }
}
