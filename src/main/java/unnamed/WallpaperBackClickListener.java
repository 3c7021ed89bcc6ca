package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The wallpaper screen's back arrow (BackClickListener).
 */
public final class WallpaperBackClickListener extends BackClickListener {
    public WallpaperBackClickListener(Fragment fragment) {
        super(fragment);
    }
}
