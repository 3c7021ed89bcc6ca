package unnamed;

/**
 * Pixel sizes for Home (Dimens).
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(int dp) {
        return Dimens.dpToPx(dp);
    }
}
