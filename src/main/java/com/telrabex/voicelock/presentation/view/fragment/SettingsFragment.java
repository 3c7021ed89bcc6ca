/*
 * Shows the settings screen. bindData sets the lock-sound switch from the stored preference and
 * loads a banner ad into its container. setupListeners attaches the inherited clickListener to the
 * three buttons, and onViewClicked tells them apart by view id to open store pages or the system
 * lock setup. Changes to the switch go to SwitchCheckedListener, so this class only reads the
 * preference.
 */
package com.telrabex.voicelock.presentation.view.fragment;

import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.pja.voicelock.R;

import unnamed.AppPreferences;
import unnamed.BackClickListener;
import unnamed.BannerAdLoader;
import unnamed.BindingFragment;
import unnamed.FragmentSettingsBinding;
import unnamed.SwitchCheckedListener;

public final class SettingsFragment extends BindingFragment<FragmentSettingsBinding> {

    /**
     * Must be set before bindData runs, since bindData reads it without a null check.
     */
    public AppPreferences appPreferences;

    public SettingsFragment() {
        super(SettingsFragmentInflater.INSTANCE);
    }

    @Override
    public final void setupToolbar() {
        MaterialToolbar toolbar = getBinding().toolbar;
        setSupportActionBar(toolbar);
        int tintColor = ContextCompat.getColor(requireContext(), R.color.dark87p);
        // Tints the navigation icon with the dark87p color; setTint is given the toolbar's icon
        // directly, so the toolbar needs one.
        DrawableCompat.setTint(toolbar.getNavigationIcon(), tintColor);
    }

    @Override
    public final void bindData() {
        // The switch shows checked when the "screen_lock_sound" key has never been stored.
        getBinding().swtScreenLockSound.setChecked(
                appPreferences.getPreferences().getBoolean("screen_lock_sound", true));

        BannerAdLoader.load(this, getBinding().lytBannerAd);
    }

    @Override
    public final void onViewClicked(@NonNull View view) {
        super.onViewClicked(view);
        int id = view.getId();
        if (id == R.id.btnMoreApps) {
            try {
                Intent moreApps = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:Example Studio"));
                // NO_HISTORY keeps the store activity out of the history once the user leaves it.
                // The other two flags open it as a separate document task.
                moreApps.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                startActivity(moreApps);
            } catch (ActivityNotFoundException e) {
                // When no app handles the market scheme, the same publisher search is opened as a
                // web page instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "http://play.google.com/store/search?q=pub:Example Studio")));
            }

        } else if (id == R.id.btnRateApp) {
            Context context = requireContext();
            // The rate page is looked up by this app's own package name.
            String packageName = requireContext().getApplicationContext().getPackageName();
            try {
                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignore) {
                // Same fallback as above: the details page opens over http when no app takes the
                // market link.
                Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" +
                        packageName);
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }

        } else if (id == R.id.btnSystemScreenLock) {
            // Opens the system screen where the user chooses a new device lock.
            Intent intent = new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD);
            startActivity(intent);
        }
    }

    @Override
    public final void setupListeners() {
        getBinding().toolbar.setNavigationOnClickListener(new BackClickListener(this));
        getBinding().swtScreenLockSound.setOnCheckedChangeListener(
                new SwitchCheckedListener(this));
        getBinding().btnMoreApps.setOnClickListener(clickListener);
        getBinding().btnRateApp.setOnClickListener(clickListener);
        getBinding().btnSystemScreenLock.setOnClickListener(clickListener);
    }

    @Override
    public final void setupObservers() {

    }

}
