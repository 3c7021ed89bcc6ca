package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Drawable tinting for Settings (DrawableTint).
 */
public final class DrawableTinter {
    private DrawableTinter() {
    }

    public static final class Compat {
        private Compat() {
        }

        public static void tint(Drawable drawable, int color) {
            DrawableTint.Impl.setTint(drawable, color);
        }
    }
}
