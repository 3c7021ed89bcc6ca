/*
 * A generic DialogFragment base that builds its content from a ViewBinding: onCreateView invokes
 * the supplied inflater function, keeps the result in binding until onDestroyView clears it, and
 * onViewCreated then runs initViews, initData, initListeners and initObservers in that order. The
 * window's look comes from marker interfaces: FullScreenDialog selects full size, a transparent
 * background and the full-screen animation, while OutsideCancelableDialog makes the dialog
 * cancelable. onCreateDialog removes the title and sets cancelability, and onStart sizes, centers
 * and animates the window. A permission launcher registered in the constructor reports grants
 * through onPermissionGranted.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.pja.voicelock.R;
import com.telrabex.codebase.lib.AutoDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingDialog<VB extends ViewBinding> extends DialogFragment implements ViewInitializer {

    /**
     * Tied to this fragment's lifecycle in onAttach, so it follows the fragment from attachment
     * onward.
     */
    public final AutoDisposable     autoDisposable;
    /**
     * Forwards each onView call to onBindView, so overriding onBindView changes what happens for
     * every view reported through this callback.
     */
    public final ViewCallback       viewListener;
    public final ActivityResultLauncher<String> permissionLauncher;
    /**
     * Run by dismissPendingIfVisible just before dismiss; when it is null that method only
     * dismisses.
     */
    public Function0<Unit>          pendingJob;
    public int                      permissionRequestCode       = -1;
    /**
     * Read when the permission result arrives, not when the request is launched, so it must still
     * hold the requested permission at that moment.
     */
    public String                   pendingPermission;

    /**
     * Non-null only from onCreateView until onDestroyView; reading it outside that window gives
     * null.
     */
    public VB                                                                                                   binding;
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB>                                        bindingInflater;


    public BaseBindingDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        // The cast only drops the wildcards from the static type so the function can be stored
        // with exact parameter types.
        this.bindingInflater = (Function3<LayoutInflater, ViewGroup, Boolean, VB>) inflate;
        this.autoDisposable = new AutoDisposable();
        this.viewListener = new ViewCallback() {
            @Override
            public final void onView(View view) {
                BaseBindingDialog.this.onBindView(view);
            }
        };

        // Registers the result launcher; this has to happen before the fragment is created.
        // Registration must happen before the fragment reaches the created state; any later state
        // throws here rather than registering.
        // A granted permission is reported to onPermissionGranted; a refusal changes nothing.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> { if (granted) onPermissionGranted(pendingPermission); });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(getClass().getName(), "onAttach()...");
        autoDisposable.bindLifecycle(getLifecycle());
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(getClass().getName(), "onCreateView()...");
        // Passing false keeps the inflated root out of container; the fragment attaches the
        // returned view itself.
        VB vb = bindingInflater.invoke(inflater, container, false);
        this.binding = vb;
        // Throws NullPointerException if the inflater function returned null, before getRoot is
        // reached.
        Intrinsics.checkNotNull(vb);
        return vb.getRoot();
    }


    @Override
    public void onPause(){
        super.onPause();
        Log.d(getClass().getName(), "onPause()...");
    }

    @Override
    public void onResume(){
        super.onResume();
        Log.d(getClass().getName(), "onResume()...");
    }


    @Override
    public void onStart() {
        super.onStart();
        Log.d(getClass().getName(), "onStart()...");

        if (!isFullScreen()) {
            int width = Dimens.dpToPx(360);
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        }

        // Tests the marker interface directly rather than calling isFullScreen, so a subclass that
        // overrides isFullScreen still gets the background that matches its interfaces.
        int background = (this instanceof FullScreenDialog) ? android.R.color.transparent : R.drawable.bg_rounded_8dp;
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawableResource(background);
            }
        }

        boolean fullScreen = isFullScreen();
        // Full screen fills both axes, while other dialogs are 320dp wide and wrap their height.
        int height = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        int dialogWidth = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : Dimens.dpToPx(320);
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            Window window3 = dialog3.getWindow();
            if (window3 != null) {
                // This is the last setLayout in the method, so its size is the one the window
                // keeps: for example 320dp wide with wrapped height for a dialog that is not full
                // screen.
                window3.setLayout(dialogWidth, height);
            }
        }


        Dialog dialog4 = getDialog();
        if (dialog4 != null) {
            Window window4 = dialog4.getWindow();
            if (window4 != null) {
                window4.setGravity(Gravity.CENTER);
            }
        }


        // Chosen through isFullScreen, so an override of that method changes the animation as well
        // as the size.
        int animation = isFullScreen() ? R.style.DialogFullScreenAnimation : R.style.DialogAnimation;
        Dialog dialog5 = getDialog();
        if (dialog5 != null) {
            Window window5 = dialog5.getWindow();
            if (window5 != null) {
                window5.setWindowAnimations(animation);
            }
        }
    }


    /**
     * Runs pendingJob if one is set and then dismisses; if any visibility check fails, neither
     * happens and pendingJob stays set for a later call.
     */
    public final void dismissPendingIfVisible() {
        // Acts only while resumed, and then only when the fragment is added, not hidden, and its
        // root view is attached to a window and VISIBLE.
        if (isResumed()) {
            boolean visible = true;
            if (!isAdded() || isHidden()) {
                visible = false;
            } else {
                View view = getView();
                // A null window token means the root view is not attached to a window.
                if (view == null || view.getWindowToken() == null || view.getVisibility() != View.VISIBLE) {
                    visible = false;
                }
            }
            if (visible) {
                Function0<Unit> callback = this.pendingJob;
                if (callback != null) {
                    // pendingJob is not cleared after it runs, so a later call runs it again.
                    callback.invoke();
                }
                dismiss();
            }
        }
    }


    /**
     * Overridable; its result controls width, height and animation in onStart, but not the
     * background.
     */
    public boolean isFullScreen() {
        return this instanceof FullScreenDialog;
    }

    /**
     * One flag drives both touch-outside cancelling and general cancelability in onCreateDialog,
     * so a dialog without OutsideCancelableDialog also ignores Back.
     */
    public boolean isCancelableOnTouchOutside() {
        return this instanceof OutsideCancelableDialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d(getClass().getName(), "onViewCreated()...");
        initViews();
        initData();
        initListeners();
        initObservers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy held by the binding once the view is destroyed; code running
        // afterwards sees null.
        this.binding = null;
    }

    public void onBindView(View view) {
        // Default behaviour, reached through viewListener: each reported view raises the AdManager
        // count by one.
        AdManager.INSTANCE.incrementCount();
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.d(getClass().getName(), "onStop()...");
    }

    @Override
    public final void onViewStateRestored(Bundle bundle){
        super.onViewStateRestored(bundle);
        Log.d(getClass().getName(), "onViewStateRestored()...");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.d(getClass().getName(), "onCreate()...");
    }


    @Override
    public void onDestroy(){
        Log.d(getClass().getName(), "onDestroy()...");
        super.onDestroy();
    }


    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Log.d(getClass().getName(), "onCreateDialog()...");
        Dialog newDialog = super.onCreateDialog(bundle);
        // It must be requested before content is set.
        newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        newDialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        boolean isCancelableOnTouchOutside = isCancelableOnTouchOutside();
        // Setting it on the fragment as well as on the new dialog keeps the fragment's own
        // cancelable setting in line with the dialog.
        setCancelable(isCancelableOnTouchOutside);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(isCancelableOnTouchOutside);
        }
        return newDialog;
    }


    public final void setupToolbar(MaterialToolbar toolbar) {
        // Throws ClassCastException when the host activity is not an AppCompatActivity.
        AppCompatActivity appCompatActivity = (AppCompatActivity) requireActivity();
        appCompatActivity.getDelegate().setSupportActionBar(toolbar);
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        Context context = requireContext();
        int color = ContextCompat.getColor(context, R.color.dark87p);
        Drawable navigationIcon = toolbar.getNavigationIcon();
        // The toolbar must already have a navigation icon here, otherwise checkNotNull throws
        // before the tint is applied.
        Intrinsics.checkNotNull(navigationIcon);
        DrawableCompat.setTint(navigationIcon, color);
    }

    public final void launchRequest(FragmentManager manager) {
        // Shows without a back-stack entry, unlike showDialog; the class name serves as the
        // fragment tag.
        show(manager, this.getClass().getName());
    }

    /** Shows the dialog as a step of the manager's back stack, so that Back closes it. */
    public final void showDialog(FragmentManager manager) {
        show(manager.beginTransaction().addToBackStack(null), this.getClass().getName());
    }

    public final void show(FragmentManager manager) {
        // Overloads rather than overrides DialogFragment.show, and always goes through the
        // back-stack variant.
        showDialog(manager);
    }

    public final void onPermissionGranted(String str) {
        // Only logs the permission; a refusal never reaches this method.
        Log.d(getClass().getName(), "onPermissionGranted: " + str);
    }

}
