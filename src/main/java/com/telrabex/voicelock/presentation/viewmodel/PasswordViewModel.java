package com.telrabex.voicelock.presentation.viewmodel;

import com.telrabex.voicelock.App;

import unnamed.AppComponent;
import unnamed.AppPreferences;
import unnamed.BaseViewModel;
import unnamed.PasswordAction;

/**
 * The PIN dialog's state: what it is open for, and during a set-up the first entry, kept until
 * the second.
 */
public final class PasswordViewModel extends BaseViewModel {
    /**
     * Read at each enter; any action but VERIFY is handled as a set-up.
     */
    public PasswordAction passwordAction;
    public boolean isFirstEntry = true;
    public String firstEntry;
    public final AppPreferences preferences = AppComponent.of(App.instanceHolder.getInstance()).appPreferences();

    /**
     * Takes a full PIN. VERIFY: true when it is the stored PIN. SETUP: a first entry is kept (false);
     * a second entry that matches it is stored (true), one that differs is dropped with the first,
     * so that the set-up starts over (false).
     */
    public boolean enter(String pin) {
        if (passwordAction == PasswordAction.VERIFY) {
            // With no stored PIN this is false, since a string never equals null.
            return pin.equals(preferences.getPassword());
        }
        if (isFirstEntry) {
            firstEntry = pin;
            isFirstEntry = false;
            return false;
        }
        // Example: 1234 then 1234 stores 1234; 1234 then 1243 stores nothing and asks for a first
        // entry again.
        boolean matches = pin.equals(firstEntry);
        if (matches) {
            preferences.setPassword(pin);
        }
        firstEntry = null;
        isFirstEntry = true;
        return matches;
    }
}
