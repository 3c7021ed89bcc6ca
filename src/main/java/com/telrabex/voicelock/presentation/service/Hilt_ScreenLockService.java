/*
 * Service base that creates its component manager lazily and injects the concrete
 * ScreenLockService once, before the platform's onCreate.
 */
package com.telrabex.voicelock.presentation.service;

import android.app.Service;

import unnamed.GeneratedComponentManager;
import unnamed.ServiceComponentManager;
import unnamed.ServiceInjector;

public abstract class Hilt_ScreenLockService extends Service implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds only one ServiceComponentManager,
        // even if generatedComponent is first called from several threads.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            // The flag is set before inject, so a throwing inject is not retried.
            injected = true;
            ((ServiceInjector) generatedComponent())
                    .inject((ScreenLockService) this);
        }
        super.onCreate();
    }
}
