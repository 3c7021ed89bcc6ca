// Stand-in for the Mobile Ads SDK's banner (AdView, not served): the banner area gets a plain view
// that stands for the ad; nothing is fetched or drawn.
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class BannerAds {
    private BannerAds() {
    }

    public static void loadBanner(Fragment fragment, ViewGroup container) {
        TextView banner = new TextView(fragment.requireContext());
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        container.removeAllViews();
        container.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        AdLog.debug("Banner shown in " + fragment.getClass().getSimpleName());
    }

    public static void load(Fragment fragment, ViewGroup container) {
        loadBanner(fragment, container);
    }
}
