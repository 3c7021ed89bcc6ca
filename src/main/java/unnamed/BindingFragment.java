package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.j;

import com.google.android.material.appbar.MaterialToolbar;
import com.telrabex.codebase.lib.AutoDisposable;

/**
 * Base fragment that inflates a view binding and logs each lifecycle step.
 */
public abstract class BindingFragment<VB extends h32> extends j implements ViewInitializer {

    public static final int NO_FLAGS = 0;

    public final BindingInflater<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;
    public VB binding;
    public final AutoDisposable autoDisposable = new AutoDisposable();
    public final ViewCallback viewCreatedCallback;

    public BindingFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        this.bindingInflater = (BindingInflater<LayoutInflater, ViewGroup, Boolean, VB>) inflate;
        viewCreatedCallback = new ViewCallback() {
            @Override
            public final void onViewEvent(@NonNull View view) {
                onViewReady(view);
            }
        };
    }

    @Override
    public void K(@NonNull Context context) {
        super.K(context);
        Log.d(getClass().getName(), "onAttach()...");
        // Binds disposal to the lifecycle held in k0 as soon as the fragment attaches.
        autoDisposable.bindLifecycle(this.k0);
    }

    @Override
    public void L(@Nullable Bundle savedInstanceState) {
        super.L(savedInstanceState);
        Log.d(getClass().getName(), "onCreate()...");
    }

    @NonNull
    @Override
    public final View M(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(getClass().getName(), "onCreateView()...");
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        binding = bindingInflater.inflate(inflater, container, false);
        return binding.b();
    }

    @Override
    public final void Y(@NonNull View view) {
        Log.d(getClass().getName(), "onViewCreated()...");
        // The init hooks run in a fixed order: views first, then data, listeners and observers, so
        // later steps can use what earlier ones set up.
        initViews();
        initData();
        initListeners();
        initObservers();
    }

    @Override
    public final void Z(@Nullable Bundle savedInstanceState) {
        super.Z(savedInstanceState);
        Log.d(getClass().getName(), "onViewStateRestored()...");
    }

    @Override
    public final void W() {
        super.W();
        Log.d(getClass().getName(), "onStart()...");
    }

    @Override
    public void U() {
        super.U();
        Log.d(getClass().getName(), "onResume()...");
    }

    @Override
    public void S() {
        // Pause and stop log before calling super, so the entry shows up before the teardown work
        // runs.
        Log.d(getClass().getName(), "onPause()...");
        super.S();
    }

    @Override
    public final void X() {
        Log.d(getClass().getName(), "onStop()...");
        super.X();
    }

    @Override
    public final void O() {
        super.O();
        // Drops the binding once the view is destroyed so the old view hierarchy is not kept
        // alive; binding is null from here until the next M.
        binding = null;
    }

    @Override
    public final void N() {
        Log.d(getClass().getName(), "onDestroy()...");
        super.N();
    }

    public final void setupToolbar(MaterialToolbar toolbar) {
        ((AppCompatActivity) b0()).H().x(toolbar);
        // The action bar exists only after the toolbar is set, and may still be null.
        final ActionBar actionBar = ((AppCompatActivity) b0()).I();
        if (actionBar != null) {
            actionBar.m(true);
        }
    }

    public void onViewReady(@NonNull View view) {
        AdManager.INSTANCE.incrementCount();
    }
}
