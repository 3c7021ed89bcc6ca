package unnamed;

import android.app.Activity;
import android.util.Log;

/**
 * Shows the app-open ad on the activity that asked for it, once it has loaded.
 */
public final class OpenAppAdLoadCallback extends AppOpenAd.LoadCallback {
    public final Activity activity;

    public OpenAppAdLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        // Shows on the activity captured when loading began.
        ad.show(activity);
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        // A failure is only logged; nothing here retries the load.
        Log.d("", "onAdFailedToLoad()... " + error.message);
    }
}
