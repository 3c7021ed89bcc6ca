/*
 * Broadcast receiver base that injects the concrete ScreenLockRestarterReceiver on its first
 * onReceive, taking the component from the Application. The volatile flag checked twice around a
 * lock means concurrent first deliveries inject only once. Subclasses must call this onReceive
 * before they use injected fields.
 */
package com.telrabex.voicelock.presentation.receiver;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.telrabex.codebase.presentation.receiver.DaggerBroadcastReceiver;

import unnamed.Contexts;
import unnamed.GeneratedComponentManager;
import unnamed.ReceiverInjector;

public abstract class Hilt_ScreenLockRestarterReceiver extends DaggerBroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                // Second check under the lock: another thread may have finished injection while
                // this one waited.
                if (!injected) {
                    Application app = Contexts.getApplication(context.getApplicationContext());
                    boolean valid = app instanceof GeneratedComponentManager;
                    Object[] objects = new Object[]{app.getClass()};
                    if (valid) {
                        ((ReceiverInjector) ((GeneratedComponentManager) app).generatedComponent())
                                .inject((ScreenLockRestarterReceiver) this);
                        // Set only after inject returns, so a failed injection is retried on the
                        // next broadcast.
                        injected = true;
                    } else {
                        // Thrown when the Application does not implement
                        // GeneratedComponentManager; the message names its class.
                        throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s", objects));
                    }
                }
            }
        }
    }
}
