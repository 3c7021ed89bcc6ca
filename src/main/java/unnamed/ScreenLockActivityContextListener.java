/*
 * Runs when the lock-screen activity gets a context and injects the activity through the component
 * it returns, guarded by the activity's injected flag.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrabex.voicelock.presentation.view.activity.Hilt_ScreenLockActivity;
import com.telrabex.voicelock.presentation.view.activity.ScreenLockActivity;

/**
 * Injects the lock-screen activity once, as soon as it has a context.
 */
public final class ScreenLockActivityContextListener implements OnContextAvailableListener {
    public final Hilt_ScreenLockActivity<?> activity;

    public ScreenLockActivityContextListener(Hilt_ScreenLockActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated or reentrant callback does nothing. The
        // cast requires generatedComponent to return an AppComponent, or it throws
        // ClassCastException.
        if (!activity.injected) {
            activity.injected = true;
            ((AppComponent) activity.generatedComponent()).inject((ScreenLockActivity) activity);
        }
    }
}
