/*
 * Checks how AdManager loads an interstitial from the "app_detail" JSON held in the "ad_mob"
 * preferences, and how showing that ad runs the callback. The load helper rewrites the JSON and
 * clears the held ad before every load; both helpers then idle the main looper so any posted work
 * finishes first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private int callbacks;

    private void load(String showAds) {
        // A null showAds stores a null detail; any other value is written as a JSON string, not as
        // a number.
        String detail = showAds == null ? null : "{\"data\":{\"showAds\":\"" + showAds + "\",\"dataAds\":{\"admob_inter\":\"inter-id\"}}}";
        AdManager.preferences = activity.getSharedPreferences("ad_mob", 0);
        AdManager.preferences.edit().putString("app_detail", detail).commit();
        AdManager.interstitialAd = null;
        AdManager.INSTANCE.loadInterstitial(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show() {
        AdManager.INSTANCE.showInterstitial(activity, () -> {
            callbacks++;
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsOnlyWithAnAppDetailAndCountsShowAdsThatIsNoNumberAsZero() {
        // With no detail nothing loads and the earlier value of 5 is kept; "3" parses to 3, and
        // the non-numeric "often" becomes 0.
        AdManager.showAds = 5;
        load(null);
        assertNull(AdManager.interstitialAd);
        assertEquals(5, AdManager.showAds);
        load("3");
        assertNotNull(AdManager.interstitialAd);
        assertEquals(3, AdManager.showAds);
        load("often");
        assertEquals(0, AdManager.showAds);
    }

    @Test
    public void eachShowCountsDropsTheDismissedAdAndLoadsTheNextAndAFailedShowStillCallsBack() {
        load("1");
        Interstitial first = AdManager.interstitialAd;
        // The counter is read before showing, so each increase is checked against its starting
        // value.
        int count = AdManager.count;
        show();
        assertEquals(1, callbacks);
        assertEquals(count + 1, AdManager.count);
        assertNotNull(AdManager.interstitialAd);
        assertNotSame(first, AdManager.interstitialAd);

        // Shown once already, it fails to show again.
        AdManager.interstitialAd = first;
        // Even though this show fails, the callback still runs once more and the counter still
        // goes up.
        show();
        assertEquals(2, callbacks);
        assertEquals(count + 2, AdManager.count);
    }
}
