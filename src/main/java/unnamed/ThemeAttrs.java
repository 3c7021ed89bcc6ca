package unnamed;

/**
 * Colour ids Settings names apart from R (AppColors).
 */
public final class ThemeAttrs {
    public static final int dark87p = AppColors.dark87p;

    private ThemeAttrs() {
    }
}
