/*
 * Starts MainActivity with ad settings stored under "ad_mob", waits until AdManager's static
 * interstitial is loaded, then shows IntroAdsDialog and advances the main looper's clock. Each
 * test reads the progress bar, whether the dialog is still added and how many times the
 * interstitial was shown, counted from "Ads" log lines. AdManager.interstitialAd is static, so it
 * carries state from setup into the tests, and the second test clears it to cover the path with no
 * ad.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telrabex.voicelock.presentation.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The intro ads dialog shown over the app's activity, with an app detail in "ad_mob". */
@RunWith(RobolectricTestRunner.class)
public class IntroAdsDialogTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the stored detail with its interstitial id is in place
        // before the activity reads it.
        context.getSharedPreferences("ad_mob", 0).edit()
                .putString("app_detail", "{\"data\":{\"showAds\":\"1\",\"dataAds\":{\"admob_inter\":\"inter-id\"}}}").commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The show-ads check runs on the IO scheduler; the interstitial loads after it.
        for (int i = 0; i < 200 && AdManager.interstitialAd == null; i++) {
            // At most 200 rounds of 10 ms, about two seconds; each round idles the main looper so
            // results posted there are delivered.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private IntroAdsDialog show(boolean forceShow) {
        IntroAdsDialog dialog = new IntroAdsDialog();
        Bundle args = new Bundle();
        args.putBoolean("force_show", forceShow);
        dialog.setArguments(args);
        // The dialog goes on the activity's own fragment manager under tag "intro", and idling
        // runs the transaction so it is resumed.
        dialog.show(controller.get().getSupportFragmentManager(), "intro");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isResumed());
        return dialog;
    }

    private long shows() {
        // Counts only the message naming the id stored in setup, so each show of that interstitial
        // adds one.
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals("Showing Interstitial inter-id")).count();
    }

    @Test
    public void fillsTheBarShowsTheInterstitialAndCloses() {
        assertNotNull(AdManager.interstitialAd);
        IntroAdsDialog dialog = show(false);
        LinearProgressIndicator bar = dialog.binding.pbLoading;
        assertTrue(bar.getProgress() < 100);
        // The dialog must not be cancelable while the bar fills.
        assertFalse(dialog.isCancelable());
        // Three seconds of looper time fill the bar to 100, after which the interstitial is shown
        // once and the dialog removes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(100, bar.getProgress());
        assertEquals(1, shows());
        assertFalse(dialog.isAdded());

        // Back from elsewhere with a full bar: the dialog closes at once, with no second show.
        dialog = show(false);
        dialog.binding.pbLoading.setProgress(100);
        // Pausing and resuming the activity stands for leaving the app and coming back.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertEquals(1, shows());
    }

    @Test
    public void withNoInterstitialLoadedClosesOrWithForceShowLoadsOneAndShowsIt() {
        // With no interstitial ready, the dialog without force_show closes after the bar with no
        // show, while force_show loads one and shows it.
        AdManager.interstitialAd = null;
        IntroAdsDialog dialog = show(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(dialog.isAdded());
        assertEquals(0, shows());

        dialog = show(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(dialog.isAdded());
        assertEquals(1, shows());
    }
}
