/*
 * Supplies the lock screen's view binding as a Kotlin function object, so code taking a
 * LayoutInflater-to-binding lambda can be handed the single INSTANCE.
 */
package com.telrabex.voicelock.presentation.view.activity;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import unnamed.ActivityScreenLockBinding;

/**
 * Inflates activity_screen_lock for the lock-screen activity.
 */
public final class ScreenLockBindingInflater implements Function1<LayoutInflater, ActivityScreenLockBinding> {
    public static final ScreenLockBindingInflater INSTANCE = new ScreenLockBindingInflater();

    @Override
    public ActivityScreenLockBinding invoke(LayoutInflater inflater) {
        return ActivityScreenLockBinding.inflate(inflater);
    }
}
