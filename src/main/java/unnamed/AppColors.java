package unnamed;

import com.pja.voicelock.R;

/**
 * Colour resource ids read by code that names them apart from R.
 */
public final class AppColors {
    public static final int dark87p = R.color.dark87p;

    private AppColors() {
    }
}
