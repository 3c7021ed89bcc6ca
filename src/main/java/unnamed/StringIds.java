package unnamed;

import com.pja.voicelock.R;

/**
 * String resource ids read by code that names them apart from R.
 */
public final class StringIds {
    /**
     * Plain aliases of the R.string ids; they hold no values of their own.
     */
    public static final int google_app_open_ads = R.string.google_app_open_ads;
    public static final int permission_rationale = R.string.permission_rationale;
    public static final int permission_ok = R.string.permission_ok;

    private StringIds() {
    }
}
