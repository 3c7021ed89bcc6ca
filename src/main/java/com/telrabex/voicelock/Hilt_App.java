/*
 * Application base that performs member injection once, before the platform's onCreate work, using
 * an application-wide component manager.
 */
package com.telrabex.voicelock;

import android.app.Application;

import unnamed.AppInjector;
import unnamed.ApplicationComponentManager;
import unnamed.ComponentSupplier;
import unnamed.GeneratedComponentManager;

public abstract class Hilt_App extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {});
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate call from injecting twice.
        if (!injected) {
            injected = true;
            // The component must implement AppInjector, or this cast throws ClassCastException.
            AppInjector appComponent = ((AppInjector) generatedComponent());
            appComponent.inject();
        }
        super.onCreate();
    }
}
