package com.telrabex.voicelock.presentation.view.activity;

import androidx.activity.ComponentActivity;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * Lazy getter for the activity's default creation extras, passed to the ViewModel factory.
 */
public final class SavedStateGetter extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public SavedStateGetter(ComponentActivity $receiver) {
        super(0);
        this.$activity = $receiver;
    }

    @Override
    public final Object invoke() {
        return this.$activity.getDefaultViewModelCreationExtras();
    }
}
