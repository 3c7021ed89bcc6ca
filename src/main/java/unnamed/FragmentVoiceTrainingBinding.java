/*
 * Keeps the voice-training screen's views (a list, a next button, a banner container and a
 * toolbar) in final fields filled once by the constructor; getRoot returns the coordinator layout
 * at the root.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_voice_training (built by InflateBindingFunction).
 */
public final class FragmentVoiceTrainingBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MaterialButton btnNext;
    public final RecyclerView lstVoiceTraining;
    public final LinearLayout lytBannerAd;
    public final MaterialToolbar toolbar;

    /**
     * No lookup or null check is done here, so each view is stored exactly as passed.
     */
    public FragmentVoiceTrainingBinding(CoordinatorLayout rootView, MaterialButton btnNext, RecyclerView lstVoiceTraining, LinearLayout lytBannerAd, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.lstVoiceTraining = lstVoiceTraining;
        this.lytBannerAd = lytBannerAd;
        this.toolbar = toolbar;
    }

    /**
     * Returning CoordinatorLayout instead of View spares callers a cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
