package unnamed;

import android.widget.CompoundButton;

import com.telrabex.voicelock.presentation.view.fragment.HomeFragment;

/**
 * Home's screen-lock switch: stores the setting, then starts or stops the lock service to match.
 */
public final class ScreenLockCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeFragment fragment;

    public ScreenLockCheckedListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Stored first, because updateScreenLockService takes no argument and needs the new value
        // already saved.
        AppComponent.of(button.getContext()).appPreferences().setLockEnabled(isChecked);
        fragment.updateScreenLockService();
    }
}
