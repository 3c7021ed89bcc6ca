package unnamed;

import com.pja.voicelock.R;

/**
 * The colours of the app's toasts.
 */
public final class ToastColors {
    public static final int normalColor = R.color.normalColor;
    public static final int defaultTextColor = R.color.defaultTextColor;

    private ToastColors() {
    }
}
