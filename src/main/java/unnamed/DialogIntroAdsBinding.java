/*
 * Pairs an already inflated root layout with its loading bar; it inflates nothing and looks up no
 * views itself.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding of dialog_intro_ads (made by IntroAdsDialogInflater): pbLoading is the loading bar.
 */
public final class DialogIntroAdsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearProgressIndicator pbLoading;

    /**
     * Both views are stored as given, with no check that pbLoading lies inside root.
     */
    public DialogIntroAdsBinding(LinearLayout root, LinearProgressIndicator pbLoading) {
        rootView = root;
        this.pbLoading = pbLoading;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
