/*
 * Robolectric test of app start. It stores an ad configuration in the "ad_mob" preferences, starts
 * MainActivity and waits until the show-ads answer arrives. It checks that the App instance holder
 * points at the running application and that ads are ready and enabled. It also checks that the
 * stored app-open id is shown, and that a second start neither initialises the ads core again nor
 * uses a blank id.
 */
package com.telrabex.voicelock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;



import com.pja.voicelock.R;
import com.telrabex.voicelock.presentation.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import unnamed.MobileAdsCore;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * JSON template for the stored app detail, where %s becomes the app-open ad unit id.
     */
    private static final String DETAIL = "{\"data\":{\"showAds\":\"2\",\"dataAds\":{\"admob_openapp\":\"%s\"}}}";

    private MainActivity start(String openAppId) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the detail is in place before the activity is built.
        context.getSharedPreferences("ad_mob", 0).edit().putString("app_detail", String.format(DETAIL, openAppId)).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The show-ads check runs on the IO scheduler and comes back through the main looper.
        for (int i = 0; i < 200 && activity.getViewModel().adsReady.getValue() == null; i++) {
            // Runs up to 200 rounds of 10 ms, about two seconds. Sleeping lets the IO thread work,
            // and idling runs what it posted.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private boolean shown(String adUnitId) {
        // Looks for this exact message under the "Ads" log tag for the given unit id.
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals("Showing AppOpenAd " + adUnitId));
    }

    @Test
    public void startInitialisesAdsOnceAndRequestsTheStoredAppOpenAd() throws InterruptedException {
        MainActivity activity = start("open-app-id");
        assertTrue(App.instanceHolder.getInstance() == activity.getApplication());
        assertTrue(activity.getViewModel().adsReady.getValue());
        assertTrue(activity.getViewModel().showAds.getValue());
        assertTrue(shown("open-app-id"));
        // Kept to show that the second start adds no initialisation.
        int initialisations = MobileAdsCore.getInstance().initializations;
        assertTrue(MobileAdsCore.getInstance().isInitialized);

        // A blank id, for which the last assertion expects the app's own app-open id string
        // resource instead.
        start(" ");
        assertEquals(initialisations, MobileAdsCore.getInstance().initializations);
        assertTrue(shown(activity.getString(R.string.google_app_open_ads)));
    }
}
