/*
 * Deferred supplier of the activity's default ViewModelProvider.Factory, passed to ViewModelLazy
 * so the factory is looked up only when the view model is first requested. For Hilt_MainActivity
 * and Hilt_ScreenLockActivity this call reaches their overrides, which wrap the base factory
 * through DefaultViewModelFactories.
 */
package com.telrabex.voicelock.presentation.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryGetter extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
