package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrabex.voicelock.presentation.view.activity.Hilt_MainActivity;

/**
 * Builds the main activity's component once, as soon as it has a context; the activity
 * declares no injected fields.
 */
public final class MainActivityContextListener implements OnContextAvailableListener {
    public final Hilt_MainActivity<?, ?> activity;

    public MainActivityContextListener(Hilt_MainActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag makes this run once even if a context becomes available again.
        if (!activity.injected) {
            activity.injected = true;
            // Called only to build the component; the result is dropped because nothing is
            // injected.
            activity.generatedComponent();
        }
    }
}
