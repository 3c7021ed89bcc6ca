/*
 * Activity base for the lock screen, built like Hilt_MainActivity except that it extends
 * BaseActivity directly and passes ScreenLockBindingInflater as its binding factory.
 */
package com.telrabex.voicelock.presentation.view.activity;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telrabex.codebase.presentation.view.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.DefaultViewModelFactories;
import kotlin.jvm.functions.Function1;
import unnamed.GeneratedComponentManager;
import unnamed.ScreenLockActivityContextListener;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ScreenLockActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field is checked again under componentLock, so at most one
        // ActivityComponentManager is created.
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
        // Wraps the superclass default factory, so this activity's view models are created through
        // getActivityFactory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_ScreenLockActivity() {
        // The cast is unchecked, so VB must match the binding type that ScreenLockBindingInflater
        // produces.
        super((Function1<? super LayoutInflater, ? extends VB>) (Function1) ScreenLockBindingInflater.INSTANCE);
        // Added before onCreate, so it runs when ComponentActivity dispatches context
        // availability, ahead of the setup hooks.
        addOnContextAvailableListener(new ScreenLockActivityContextListener(this));
    }
}
