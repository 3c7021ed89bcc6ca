package com.telrabex.voicelock.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.telrabex.voicelock.App;

import unnamed.AppComponent;
import unnamed.AppPreferences;
import unnamed.BaseViewModel;

/**
 * Home's state, read from the settings store: whether a PIN and a voice are set and whether the
 * lock is on. reload publishes it again through homeLiveData.
 */
public final class HomeViewModel extends BaseViewModel {
    /**
     * Taken from the application's component, so every view model shares one settings store.
     */
    public final AppPreferences preferences = AppComponent.of(App.instanceHolder.getInstance()).appPreferences();
    /** The lock setting, published by reload after a change to the stored state. */
    public final MutableLiveData<Boolean> homeLiveData = new MutableLiveData<>();

    public boolean hasPassword() {
        return preferences.getPassword() != null;
    }

    public boolean hasVoice() {
        return preferences.getVoice() != null;
    }

    public boolean isScreenLockEnabled() {
        return preferences.isLockEnabled();
    }

    public void reload() {
        // setValue must run on the main thread; observers get the value even when it has not
        // changed.
        homeLiveData.setValue(isScreenLockEnabled());
    }
}
