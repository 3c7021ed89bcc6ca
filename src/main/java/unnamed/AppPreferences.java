package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store: whether the lock is on, the PIN, the trained voice, the wallpaper kept
 * for the lock screen, and whether the lock sound plays.
 */
public final class AppPreferences {
    /**
     * Keys in the "app_preferences" file; renaming one loses the value stored under it.
     */
    public static final String SCREEN_LOCK = "screen_lock";
    public static final String PASSWORD = "password";
    public static final String VOICE = "voice";
    public static final String WALLPAPER = "wallpaper";
    public static final String SCREEN_LOCK_SOUND = "screen_lock_sound";

    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        // Private mode: only this app reads the file.
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public boolean isLockEnabled() {
        // The lock is off until it is switched on.
        return preferences.getBoolean(SCREEN_LOCK, false);
    }

    public void setLockEnabled(boolean enabled) {
        // apply writes to disk in the background; readers in this process see the new value at
        // once.
        preferences.edit().putBoolean(SCREEN_LOCK, enabled).apply();
    }

    /** The PIN, or null when none is set. */
    public String getPassword() {
        return preferences.getString(PASSWORD, null);
    }

    public void setPassword(String password) {
        preferences.edit().putString(PASSWORD, password).apply();
    }

    /** The trained voice phrase, or null when none is set. */
    public String getVoice() {
        return preferences.getString(VOICE, null);
    }

    public void setVoice(String voice) {
        preferences.edit().putString(VOICE, voice).apply();
    }

    /** The image file of the wallpaper kept for the lock screen, or null until one is chosen. */
    public String getWallpaper() {
        return preferences.getString(WALLPAPER, null);
    }

    public void setWallpaper(String wallpaper) {
        preferences.edit().putString(WALLPAPER, wallpaper).apply();
    }

    public boolean isLockSoundEnabled() {
        // The lock sound is on unless it was switched off.
        return preferences.getBoolean(SCREEN_LOCK_SOUND, true);
    }
}
