package unnamed;

import com.pja.voicelock.R;

/**
 * Drawable resource ids read by code that names them apart from R.
 */
public final class AppDrawables {
    public static final int bg_rounded_8dp = R.drawable.bg_rounded_8dp;

    private AppDrawables() {
    }
}
