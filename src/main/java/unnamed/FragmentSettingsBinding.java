/*
 * Keeps the views of the settings screen in final fields that the constructor sets once and
 * nothing reassigns, so callers reach each control directly. getRoot returns the coordinator
 * layout passed in as rootView, which is the view a host attaches.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of fragment_settings (SettingsFragmentInflater looks the views up).
 */
public final class FragmentSettingsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final LinearLayout btnMoreApps;
    public final LinearLayout btnRateApp;
    public final LinearLayout btnSystemScreenLock;
    public final LinearLayout lytBannerAd;
    public final SwitchMaterial swtScreenLockSound;
    public final MaterialToolbar toolbar;

    /**
     * The constructor does no lookup and no null check: each view is stored as given, so a null
     * argument stays null in its field.
     */
    public FragmentSettingsBinding(CoordinatorLayout rootView, LinearLayout btnMoreApps, LinearLayout btnRateApp,
                                   LinearLayout btnSystemScreenLock, LinearLayout lytBannerAd,
                                   SwitchMaterial swtScreenLockSound, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnMoreApps = btnMoreApps;
        this.btnRateApp = btnRateApp;
        this.btnSystemScreenLock = btnSystemScreenLock;
        this.lytBannerAd = lytBannerAd;
        this.swtScreenLockSound = swtScreenLockSound;
        this.toolbar = toolbar;
    }

    /**
     * The covariant CoordinatorLayout return type narrows ViewBinding's View, so callers need no
     * cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
