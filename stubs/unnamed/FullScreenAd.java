// Stand-in for the Mobile Ads SDK's full-screen ads (not served): an ad "loads" on the main thread
// when it has an ad unit id, and "shows" by closing at once, since nothing is rendered here.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    public final String adUnitId;
    public FullScreenCallback showCallback;
    public boolean shown;

    FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public void setShowCallback(FullScreenCallback callback) {
        showCallback = callback;
    }

    public void show(Activity activity) {
        FullScreenCallback callback = showCallback;
        if (shown || activity.isFinishing()) {
            if (callback != null) {
                callback.onShowFailed(new AdShowError(shown ? "The ad has already been shown." : "The activity is finishing."));
            }
            return;
        }
        shown = true;
        AdLog.debug("Showing " + getClass().getSimpleName() + " " + adUnitId);
        if (callback != null) {
            post(callback::onDismissed);
        }
    }
}
