/*
 * Receives restart broadcasts and starts ScreenLockService when preferences report the lock as
 * enabled and the intent names the SERVICE restarter type.
 */
package com.telrabex.voicelock.presentation.receiver;

import android.content.Context;
import android.content.Intent;

import com.telrabex.voicelock.presentation.service.ScreenLockService;

import unnamed.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RestarterType;

public final class ScreenLockRestarterReceiver extends Hilt_ScreenLockRestarterReceiver {
    public AppPreferences appPreferences;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Must run first because it injects appPreferences.
        super.onReceive(context, intent);
        if (context == null || intent == null) {
            return;
        }
        AppPreferences appPreferences = this.appPreferences;
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        } else if (!appPreferences.isLockEnabled()) {
            return;
        }
        // A missing extra ends quietly; for example, a broadcast without "screen_lock_restarter"
        // does nothing.
        String data = intent.getStringExtra("screen_lock_restarter");
        if (data == null) {
            return;
        }
        // valueOf is case-sensitive and throws IllegalArgumentException for any name that is not a
        // RestarterType constant. "SERVICE" selects the start branch.
        RestarterType action = RestarterType.valueOf(data);
        switch (action) {
            case SERVICE:
                ScreenLockService.Companion.start(context);
                break;
            // Any other constant is ignored.
            default:
                break;
        }
    }
}
