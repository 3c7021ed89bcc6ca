package unnamed;

import androidx.lifecycle.Observer;

import com.telrabex.voicelock.presentation.view.fragment.HomeFragment;

/**
 * Shows Home's stored state again whenever its view model publishes it.
 */
public final class HomeStateObserver implements Observer<Object> {
    public final HomeFragment fragment;

    public HomeStateObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The published value is ignored: any change just redraws the icons from what Home already
     * holds.
     */
    @Override
    public void onChanged(Object state) {
        fragment.updateIcons();
    }
}
