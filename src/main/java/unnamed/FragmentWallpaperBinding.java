/*
 * Keeps the wallpaper screen's views (the image, the set-as-lock-screen button and the toolbar) in
 * final fields set once by the constructor, with getRoot returning the root coordinator layout.
 */
package unnamed;

import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_wallpaper (WallpaperFragmentInflater looks the views up).
 */
public final class FragmentWallpaperBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MaterialButton btnSetAsLockScreen;
    public final ImageView imgWallpaper;
    public final MaterialToolbar toolbar;

    /**
     * No lookup happens here, so a null argument stays null in its field.
     */
    public FragmentWallpaperBinding(CoordinatorLayout rootView, MaterialButton btnSetAsLockScreen,
                                    ImageView imgWallpaper, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnSetAsLockScreen = btnSetAsLockScreen;
        this.imgWallpaper = imgWallpaper;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
