package unnamed;

import com.pja.voicelock.R;

/**
 * Style resource ids read by code that names them apart from R.
 */
public final class AppStyles {
    public static final int DialogAnimation = R.style.DialogAnimation;
    public static final int DialogFullScreenAnimation = R.style.DialogFullScreenAnimation;

    private AppStyles() {
    }
}
