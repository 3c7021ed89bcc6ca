package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps the wallpaper image full-bleed under the system bars: it takes no padding from the insets
 * and leaves them to the views above it.
 */
public final class ImageInsetsListener implements OnApplyWindowInsetsListener {
    /**
     * Holds no state, so one shared instance serves every view.
     */
    public static final ImageInsetsListener INSTANCE = new ImageInsetsListener();

    private ImageInsetsListener() {
    }

    /**
     * Returns the insets unconsumed and applies none to the image itself.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
