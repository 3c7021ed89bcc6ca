package unnamed;

import android.content.Context;

/**
 * Colour lookups for Home (ColorCompat).
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getColor(Context context, int id) {
        return ColorCompat.Impl.getColor(context, id);
    }
}
