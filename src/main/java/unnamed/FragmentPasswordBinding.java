/*
 * Inflates fragment_password and looks up its toolbar, passcode hint, indicator dots, pin pad and
 * banner-ad container once into final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.google.android.material.appbar.MaterialToolbar;
import com.pja.voicelock.R;

/**
 * Binding of fragment_password.
 */
public final class FragmentPasswordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView txtPasscodeHint;
    public final IndicatorDots indicatorPasscode;
    /**
     * EffectKeyboardAnimListener resets this pad through the fragment's binding when its animation
     * ends.
     */
    public final PinLockView pinLockView;
    public final LinearLayout lytBannerAd;

    /**
     * findViewById returns null for any missing id and nothing checks it.
     */
    private FragmentPasswordBinding(LinearLayout root) {
        rootView = root;
        toolbar = root.findViewById(R.id.toolbar);
        txtPasscodeHint = root.findViewById(R.id.txtPasscodeHint);
        indicatorPasscode = root.findViewById(R.id.indicatorPasscode);
        pinLockView = root.findViewById(R.id.pinLockView);
        lytBannerAd = root.findViewById(R.id.lytBannerAd);
    }

    public static FragmentPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only sets the root's layout params here; addView runs only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if fragment_password's root is not a LinearLayout.
        return new FragmentPasswordBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
