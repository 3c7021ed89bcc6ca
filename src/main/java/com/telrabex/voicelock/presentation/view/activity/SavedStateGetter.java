/*
 * Deferred supplier that returns the activity's default view model creation extras; it is the
 * third producer passed to ViewModelLazy in MainActivity.
 */
package com.telrabex.voicelock.presentation.view.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SavedStateGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public SavedStateGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
