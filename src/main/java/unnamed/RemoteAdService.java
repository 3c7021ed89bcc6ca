/*
 * Binder interface of an ad service: a callback is registered, notify methods report ad lifecycle
 * events and errors for a wrapped view, and createAdView returns a wrapped view for an ad unit id.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteAdService extends IInterface {
    void registerCallback(AdServiceCallback adListenerCallback);

    void notifyAdLoaded(WrappedObject adView);

    void notifyAdOpened(WrappedObject adView);

    void notifyAdClosed(WrappedObject adView);

    void notifyImpression(WrappedObject adView);

    void notifyAdEvent(WrappedObject adView, int eventCode);

    void notifyAdError(String errorMsg, WrappedObject adView);

    WrappedObject createAdView(String adUnitId);

    void notifyReady();

}
