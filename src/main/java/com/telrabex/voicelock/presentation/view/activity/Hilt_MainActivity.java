/*
 * Activity base for MainActivity. It provides a lazily built activity component, wraps the default
 * view model factory, and registers a context-available listener at construction.
 */
package com.telrabex.voicelock.presentation.view.activity;

import androidx.lifecycle.ViewModelProvider;

import com.telrabex.codebase.presentation.view.BaseViewModelActivity;

import unnamed.ActivityComponentManager;
import unnamed.BaseViewModel;
import unnamed.DefaultViewModelFactories;
import unnamed.GeneratedComponentManager;
import unnamed.MainActivityContextListener;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_MainActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseViewModelActivity<VB, VM> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds at most one ActivityComponentManager
        // per activity.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that getActivityFactory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_MainActivity() {
        super();
        // Registered in the constructor so it is in place before ComponentActivity dispatches
        // context availability during onCreate. That dispatch comes before the binding and setup
        // steps in BaseActivity.onCreate.
        addOnContextAvailableListener(new MainActivityContextListener(this));
    }
}
