// Stand-in for the Mobile Ads SDK's task that initialises it on the background executor (not served).
package unnamed;

import android.content.Context;

public final class BackgroundInitTask implements Runnable {
    public final MobileAdsCore mobileAds;
    public final Context context;

    public BackgroundInitTask(MobileAdsCore mobileAds, Context context) {
        this.mobileAds = mobileAds;
        this.context = context;
    }

    @Override
    public void run() {
        mobileAds.initializeInternal(context);
    }
}
