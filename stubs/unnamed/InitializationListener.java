// Stand-in for the Mobile Ads SDK's internal initialisation listener (not served): it moves
// MobileAdsCore from initialising to initialised.
package unnamed;

public final class InitializationListener {
    public final MobileAdsCore mobileAds;

    public InitializationListener(MobileAdsCore mobileAds) {
        this.mobileAds = mobileAds;
    }

    public void onInitialized() {
        synchronized (mobileAds.initLock) {
            mobileAds.isInitializing = false;
            mobileAds.isInitialized = true;
            mobileAds.initializations++;
        }
        AdLog.debug("Mobile ads initialized");
    }
}
