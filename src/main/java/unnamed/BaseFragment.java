package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function3;

/**
 * The view-model binding dialog with the hooks of its Kotlin subclasses: the
 * action is read from the arguments before the toolbar and ad are set up, and onReady comes last;
 * the list's adapter is set after the list, the banner after the toolbar.
 * Added to a container instead of shown, it acts as a plain fragment.
 */
public abstract class BaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseDialogFragment<VB, VM> {

    /** Hands a click on a view to onClick. */
    public final View.OnClickListener clickListener = this::onClick;

    public BaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    public void setupAdapter() {
    }

    public void setupBannerAd() {
    }

    public void onClick(View view) {
    }

    public void readPasswordAction(Bundle args) {
    }

    public void setupToolbarAndAd() {
    }

    public void bindListeners() {
    }

    public void onReady() {
    }

    public boolean shouldShowFullScreen() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        // Full screen only when a subclass asks for it.
        return shouldShowFullScreen();
    }

    public final void setToolbar(MaterialToolbar toolbar) {
        setupToolbar(toolbar);
    }

    @Override
    public void initData() {
        super.initData();
        // Missing arguments become an empty Bundle, so readPasswordAction never gets null.
        readPasswordAction(getArguments() != null ? getArguments() : Bundle.EMPTY);
        setupToolbarAndAd();
        setupBannerAd();
    }

    @Override
    public void initViews() {
        super.initViews();
        // After super, so the list made in setupRecyclerView exists when its adapter is set.
        setupAdapter();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        bindListeners();
    }

    @Override
    public void initObservers() {
        super.initObservers();
        // After observeViewModel, so onReady runs with the observers in place.
        onReady();
    }
}
