/*
 * Application class that exposes itself through a static field and holds process-wide instances
 * for globals and JSON parsing.
 */
package com.telrabex.voicelock;

import com.google.gson.Gson;

import unnamed.AppGlobals;
import kotlin.jvm.internal.Intrinsics;

public final class App extends Hilt_App {
    public static App instance;
    public static final App.InstanceHolder instanceHolder = new App.InstanceHolder();
    public static final AppGlobals globals = new AppGlobals();
    public static final Gson gson = new Gson();

    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned after super.onCreate, so injection in the base class finishes first. Calling
        // getInstance before this line throws.
        instance = this;
    }

    public static final class InstanceHolder {
        public final App getInstance() {
            App app = instance;
            if (app != null) {
                return app;
            }
            // Kotlin's UninitializedPropertyAccessException is raised when onCreate has not yet
            // run.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
    }
}
