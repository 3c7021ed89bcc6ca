/*
 * Inflates the settings layout and builds its binding, checking each required child view in turn.
 * The fragment receives this builder as the single INSTANCE passed to its base class. Views are
 * looked up in a fixed order, and missingId is moved ahead of each lookup, so on any null it names
 * the view that failed.
 */
package com.telrabex.voicelock.presentation.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pja.voicelock.R;

import unnamed.FragmentSettingsBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

// Reference to FragmentSettingsBinding::inflate, with the binding's view lookups done here.
public final class SettingsFragmentInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no state, so one shared instance serves every SettingsFragment.
     */
    public static final SettingsFragmentInflater INSTANCE = new SettingsFragmentInflater();

    public SettingsFragmentInflater() {
        // Arity 3 matches the inflater, the parent and the attach flag that invoke receives. The
        // signature string describes the referenced inflate method.
        super(3, FragmentSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/telrabex/voicelock/databinding/FragmentSettingsBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        // Always inflated with attach false, so the root view itself is returned. When the caller
        // asks to attach, the root is added to the parent by hand instead.
        View root = layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Example: if btnMoreApps and btnRateApp are found but btnSystemScreenLock is not,
        // missingId was last set to btnSystemScreenLock, and that name ends up in the exception.
        int missingId = R.id.btnMoreApps;
        LinearLayout btnMoreApps = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnMoreApps);
        if (btnMoreApps != null) {
            missingId = R.id.btnRateApp;
            LinearLayout btnRateApp = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnRateApp);
            if (btnRateApp != null) {
                missingId = R.id.btnSystemScreenLock;
                LinearLayout btnSystemScreenLock = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnSystemScreenLock);
                if (btnSystemScreenLock != null) {
                    missingId = R.id.lytBannerAd;
                    LinearLayout lytBannerAd = (LinearLayout) ViewBindings.findChildViewById(root, R.id.lytBannerAd);
                    if (lytBannerAd != null) {
                        missingId = R.id.swtScreenLockSound;
                        SwitchMaterial swtScreenLockSound = (SwitchMaterial) ViewBindings.findChildViewById(root, R.id.swtScreenLockSound);
                        if (swtScreenLockSound != null) {
                            missingId = R.id.toolbar;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                            if (toolbar != null) {
                                // The cast assumes the layout's top view is a CoordinatorLayout.
                                return new FragmentSettingsBinding((CoordinatorLayout) root, btnMoreApps, btnRateApp,
                                        btnSystemScreenLock, lytBannerAd, swtScreenLockSound, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Reached on any missing view. The resource name, rather than the raw id number, goes into
        // the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
