/*
 * Keeps one process-wide interstitial ad in the static field interstitialAd and shows it when a
 * caller asks. loadInterstitial reads app settings stored as JSON under "app_detail" in the static
 * preferences, records the show_ads number and starts an asynchronous load whose
 * InterstitialLoadCallback stores the ad. showInterstitial shows the stored ad with an
 * InterstitialShowCallback, which clears the field, starts the next load and then runs the
 * caller's callback. preferences must be assigned before any load, because readAppDetail throws
 * while it is null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.telrabex.codebase.data.dto.AppDetailDto;
import com.telrabex.codebase.data.dto.DataAdsDto;
import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Used to show ad in program.
 * Show interstitial ad.
 */
public final class AdManager {

    /**
     * Shared instance used by the static entry point and by the callbacks to reach the instance
     * methods.
     */
    public static final AdManager INSTANCE = new AdManager();

    /**
     * Set by InterstitialLoadCallback.onAdLoaded and cleared on load failure or on dismissal, so
     * non-null means an ad is ready to show.
     */
    public static Interstitial interstitialAd;
    /**
     * Raised once for each show requested through showInterstitial.
     */
    public static int count = 0;
    /**
     * Parsed from the stored settings, for example "3" gives 3, while text that is not an integer,
     * or null, gives 0.
     */
    public static int showAds = 0;

    public static final Gson gson = new Gson();

    public static SharedPreferences preferences;

    public AppDetailDto readAppDetail() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // With no "app_detail" entry stored, the method returns null and loadInterstitial does
        // nothing.
        String json = prefs.getString("app_detail", null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, AppDetailDto.class);
    }

    public void loadInterstitial(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppDetailDto appDetail = readAppDetail();
        if (appDetail == null) {
            return;
        }
        DataAdsDto dataAds = appDetail.getData().getDataAds();
        try {
            showAds = Integer.parseInt(appDetail.getData().getShowAds());
        } catch (Exception e) {
            e.printStackTrace();
            showAds = 0;
        }
        AdRequest adRequest = new AdRequest(new AdRequest.Builder ());
        // The load is asynchronous, so interstitialAd stays null until onAdLoaded runs, and a
        // showInterstitial call made before then goes straight to the callback.
        Interstitial.load(context, dataAds.getAdMobInter(), adRequest, new InterstitialLoadCallback());
    }

    public void incrementCount() {
        count++;
    }

    public void showInterstitial(FragmentActivity activity, Function0<Unit> callback) {
        Interstitial ad = interstitialAd;
        // With no interstitial loaded nothing is shown, and the caller goes on at once.
        if (ad == null) {
            callback.invoke();
            return;
        }
        // The show callback set at load time is replaced here, so dismissal or a failed show
        // reaches this caller's callback.
        ad.setShowCallback(new InterstitialShowCallback(activity, callback));
        ad.show(activity);
        // Counted as soon as show is requested, even if showing later fails.
        incrementCount();
    }

    /**
     * The "force_show" path: shows the loaded interstitial, or, with none loaded, loads one now
     * and shows it as soon as it is there; when it fails to load, the callback runs.
     */
    public static void showInterstitialTryAgain(FragmentActivity activity, Function0<Unit> callback) {
        // Settings are read only when no ad is held; with an ad loaded, or with no settings
        // stored, the call is handled by showInterstitial.
        AppDetailDto appDetail = interstitialAd == null ? INSTANCE.readAppDetail() : null;
        if (appDetail == null) {
            INSTANCE.showInterstitial(activity, callback);
            return;
        }
        // Reusing the load callback puts the new ad into interstitialAd before showInterstitial
        // reads it.
        InterstitialLoadCallback loaded = new InterstitialLoadCallback();
        Interstitial.load(activity, appDetail.getData().getDataAds().getAdMobInter(), new AdRequest(new AdRequest.Builder()), new InterstitialLoadListener() {
            @Override
            public void onAdLoaded(Object ad) {
                loaded.onAdLoaded(ad);
                INSTANCE.showInterstitial(activity, callback);
            }

            @Override
            public void onAdFailedToLoad(AdLoadError error) {
                loaded.onAdFailedToLoad(error);
                callback.invoke();
            }
        });
    }
}
