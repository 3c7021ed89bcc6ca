package unnamed;

import com.pja.voicelock.R;

/**
 * String resource ids read by code that names them apart from R.
 */
public final class StringIds {
    public static final int google_app_open_ads = R.string.google_app_open_ads;

    private StringIds() {
    }
}
