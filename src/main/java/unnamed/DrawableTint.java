package unnamed;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints drawables (DrawableCompat.setTint) for the dialogs.
 */
public final class DrawableTint {
    private DrawableTint() {
    }

    public static final class Impl {
        private Impl() {
        }

        public static void setTint(Drawable drawable, int color) {
            DrawableCompat.setTint(drawable, color);
        }
    }
}
