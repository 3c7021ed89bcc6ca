/*
 * Hosts a screen whose views come from a generated view binding and gives subclasses fixed hooks
 * to fill in. The inflate function passed to the constructor builds the binding in onCreateView.
 * onViewCreated then runs the four init steps in a set order, and each step calls one overridable
 * hook. The binding is kept only between onCreateView and onDestroyView. autoDisposable is tied to
 * the fragment lifecycle in onAttach, which also runs injection.
 */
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
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.telrabex.codebase.lib.AutoDisposable;

import kotlin.jvm.functions.Function3;

/**
 * onCreateView and onViewCreated are final, so subclasses change setup only through the hook
 * methods and not by overriding the lifecycle.
 */
public abstract class BindingFragment<VB extends ViewBinding> extends Fragment implements ViewInitializer {

    public static final int NO_FLAGS = 0;

    /**
     * Called with (inflater, container, false), so the inflated root is not attached to the
     * container here.
     */
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;
    /**
     * Holds a value only from onCreateView until onDestroyView; at other times it is null.
     */
    public VB binding;
    public final AutoDisposable autoDisposable = new AutoDisposable();
    /**
     * Built in the constructor, and its onViewEvent forwards to onViewReady.
     */
    public final ViewCallback viewCreatedCallback;
    /** Hands a click on a view to onViewClicked. */
    public final View.OnClickListener clickListener = this::onViewClicked;
    /** The disposables that end with this fragment's lifecycle (autoDisposable). */
    public final AutoDisposable disposables = autoDisposable;

    public BindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        // The unchecked cast lets callers pass a function with wider parameter types or a narrower
        // result type; it is only ever invoked with a LayoutInflater, a ViewGroup and a Boolean,
        // and its result is stored as VB.
        this.bindingInflater = (Function3<LayoutInflater, ViewGroup, Boolean, VB>) inflate;
        viewCreatedCallback = new ViewCallback() {
            @Override
            public final void onViewEvent(@NonNull View view) {
                onViewReady(view);
            }
        };
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.d(getClass().getName(), "onAttach()...");
        // Binds disposal to the fragment lifecycle as soon as the fragment attaches.
        autoDisposable.bindLifecycle(getLifecycle());
        // Injection runs in onAttach, so injected members are set before onCreate and before any
        // view hook runs.
        AppComponent.of(context).inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(getClass().getName(), "onCreate()...");
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(getClass().getName(), "onCreateView()...");
        // Passing false leaves attaching the root to the fragment manager.
        binding = bindingInflater.invoke(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Log.d(getClass().getName(), "onViewCreated()...");
        // The order is fixed: views first, then data, then listeners, then observers. Data binding
        // and observers can rely on views set up in setupToolbar().
        initViews();
        initData();
        initListeners();
        initObservers();
    }

    @Override
    public final void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Log.d(getClass().getName(), "onViewStateRestored()...");
    }

    @Override
    public final void onStart() {
        super.onStart();
        Log.d(getClass().getName(), "onStart()...");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(getClass().getName(), "onResume()...");
    }

    @Override
    public void onPause() {
        Log.d(getClass().getName(), "onPause()...");
        super.onPause();
    }

    @Override
    public final void onStop() {
        Log.d(getClass().getName(), "onStop()...");
        super.onStop();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is destroyed so the old view hierarchy is not kept
        // alive; binding is null from here until the next onCreateView.
        binding = null;
    }

    @Override
    public final void onDestroy() {
        Log.d(getClass().getName(), "onDestroy()...");
        super.onDestroy();
    }

    /**
     * requireActivity() throws if the fragment is not attached, and the cast fails unless the host
     * activity is an AppCompatActivity. The up button is enabled only when a support action bar
     * exists after the call.
     */
    public final void setupToolbar(MaterialToolbar toolbar) {
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        final ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void onViewReady(@NonNull View view) {
        // The default reacts to the view-ready callback by calling incrementCount() on
        // AdManager.INSTANCE; an override that does not call super skips it.
        AdManager.INSTANCE.incrementCount();
    }

    /**
     * Returns null before onCreateView and after onDestroyView, so callers outside the view
     * lifecycle must check for null.
     */
    public final VB getBinding() {
        return binding;
    }

    /**
     * Only forwards to setupToolbar(MaterialToolbar), which also enables the up button.
     */
    public final void setSupportActionBar(MaterialToolbar toolbar) {
        setupToolbar(toolbar);
    }

    /** The subclasses' hooks, run once the view exists: toolbar, data, listeners, observers. */
    public void setupToolbar() {
    }

    public void bindData() {
    }

    public void setupListeners() {
    }

    public void setupObservers() {
    }

    public void onViewClicked(@NonNull View view) {
    }

    /**
     * The four init methods each delegate to one empty hook, so overriding either the init method
     * or the hook changes that step.
     */
    @Override
    public void initViews() {
        setupToolbar();
    }

    @Override
    public void initData() {
        bindData();
    }

    @Override
    public void initListeners() {
        setupListeners();
    }

    @Override
    public void initObservers() {
        setupObservers();
    }
}
