// Stand-in for the app's banner loader over the Mobile Ads SDK (not served): the banner stand-in, BannerAds.
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class BannerAdLoader {
    private BannerAdLoader() {
    }

    public static void load(Fragment fragment, ViewGroup container) {
        BannerAds.loadBanner(fragment, container);
    }
}
