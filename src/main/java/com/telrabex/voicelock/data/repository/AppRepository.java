package com.telrabex.voicelock.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.telrabex.codebase.data.dto.AppDetailDto;
import com.telrabex.voicelock.App;

import io.reactivex.Single;
import unnamed.AdConfigServer;

/**
 * The app's data about itself: the app detail (ad ids and how often ads show), kept in the
 * "ad_mob" preferences that AdManager reads.
 */
public final class AppRepository {
    private final Context context;

    public AppRepository(Context context) {
        this.context = context;
    }

    /**
     * Refreshes the stored app detail from the ad-config server when it answers, then tells
     * whether ads are to be shown: a detail is stored and its showAds is a number above 0.
     */
    public Single<Boolean> checkShowAds() {
        // The fetch runs only when the Single is subscribed, on the subscriber's thread.
        return Single.fromCallable(() -> {
            SharedPreferences preferences = context.getSharedPreferences("ad_mob", Context.MODE_PRIVATE);
            AppDetailDto fresh = AdConfigServer.fetchAppDetail(context.getPackageName());
            // A null answer leaves the previously stored detail in use.
            if (fresh != null) {
                preferences.edit().putString("app_detail", App.gson.toJson(fresh)).apply();
            }
            String json = preferences.getString("app_detail", null);
            if (json == null) {
                return false;
            }
            try {
                // showAds is text: "0", a negative number or text that is no integer all mean no
                // ads.
                return Integer.parseInt(App.gson.fromJson(json, AppDetailDto.class).getData().getShowAds()) > 0;
            } catch (NumberFormatException e) {
                return false;
            }
        });
    }
}
