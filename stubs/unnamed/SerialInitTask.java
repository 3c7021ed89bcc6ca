// Stand-in for the Mobile Ads SDK's task that initialises it on the serial executor (not served).
package unnamed;

import android.content.Context;

public final class SerialInitTask implements Runnable {
    public final MobileAdsCore mobileAds;
    public final Context context;

    public SerialInitTask(MobileAdsCore mobileAds, Context context) {
        this.mobileAds = mobileAds;
        this.context = context;
    }

    @Override
    public void run() {
        mobileAds.initializeInternal(context);
    }
}
