// Stand-in for the app's banner helper over the Mobile Ads SDK (not served): the banner stand-in, BannerAds.
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class AdHelper {
    private AdHelper() {
    }

    public static void loadBanner(Fragment fragment, ViewGroup container) {
        BannerAds.loadBanner(fragment, container);
    }
}
