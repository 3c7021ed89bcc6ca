package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resolves colour resources (ContextCompat.getColor) for the dialogs.
 */
public final class ColorCompat {
    /** Guards no state here: the colour lookup keeps no cache. */
    public static final Object LOCK = new Object();

    private ColorCompat() {
    }

    public static final class Impl {
        private Impl() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
