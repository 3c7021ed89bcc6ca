package unnamed;

import android.content.Context;

/**
 * Colour lookups for Settings (ColorCompat).
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static final class Compat {
        private Compat() {
        }

        public static int resolveColor(Context context, int id) {
            return ColorCompat.Impl.getColor(context, id);
        }
    }
}
