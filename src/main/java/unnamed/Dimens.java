package unnamed;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels of the current display.
 */
public final class Dimens {
    private Dimens() {
    }

    public static int dpToPx(int dp) {
        // Uses the system display's density and rounds to the nearest pixel. For example, 16 dp at
        // density 2.75 gives 44 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
