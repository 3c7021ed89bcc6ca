package unnamed;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding of dialog_intro_ads (made by IntroAdsDialogInflater): b is the loading bar, pbLoading.
 */
public final class DialogIntroAdsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearProgressIndicator b;

    public DialogIntroAdsBinding(LinearLayout root, LinearProgressIndicator b) {
        rootView = root;
        this.b = b;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
