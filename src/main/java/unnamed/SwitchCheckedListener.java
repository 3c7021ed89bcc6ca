/*
 * Writes the Settings lock-sound switch straight to the app's shared preferences. Each check
 * change stores the new state under the lock-sound key and does nothing else.
 */
package unnamed;

import android.widget.CompoundButton;

import com.telrabex.voicelock.presentation.view.fragment.SettingsFragment;

/**
 * The lock-sound switch of Settings: stores "screen_lock_sound".
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public SwitchCheckedListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        fragment.appPreferences.getPreferences().edit().putBoolean(AppPreferences.SCREEN_LOCK_SOUND, isChecked).apply();
    }
}
