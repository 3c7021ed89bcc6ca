/*
 * Base activity that builds its view from a binding factory passed to its constructor and runs a
 * fixed setup sequence in a final onCreate. Subclasses fill in the setup hooks. Subscriptions they
 * hand to autoDisposable are cleared on stop and disposed on destroy.
 */
package com.telrabex.codebase.presentation.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telrabex.codebase.lib.AutoDisposable;

import java.util.WeakHashMap;

import unnamed.ApplyInsetsListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.core.view.ViewCompat;
import unnamed.ViewSetup;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements ViewSetup {
    public final Function1<LayoutInflater, VB> bindingInflater;
    public final AutoDisposable autoDisposable;
    /**
     * Null until onCreate inflates it, so nothing may read it earlier.
     */
    public VB binding;

    public BaseActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
        super();
        this.bindingInflater = (Function1<LayoutInflater, VB>) bindingInflater;
        this.autoDisposable = new AutoDisposable();
    }

    public final void applyWindowInsets(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewCompat.setOnApplyWindowInsetsListener(view, ApplyInsetsListener.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(getClass().getName(), "onCreate()...");
        Log.d(getClass().getName(), "onPostSuperOnCreate()...");
        // Binding happens before any hook runs, so observeData can add subscriptions without
        // hitting LifecycleNotBoundException.
        autoDisposable.bindLifecycle(getLifecycle());
        binding = bindingInflater.invoke(getLayoutInflater());
        setContentView(binding.getRoot());
        // The hooks run in this fixed order after setContentView, so views are already attached
        // when each one runs.
        setupViews();
        setupListeners();
        setupData();
        observeData();
    }

}
