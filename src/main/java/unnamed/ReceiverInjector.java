/*
 * Declares a single injection point, which takes the screen-lock restarter receiver.
 */
package unnamed;

import com.telrabex.voicelock.presentation.receiver.ScreenLockRestarterReceiver;

/**
 * Injects the restarter receiver.
 */
public interface ReceiverInjector {
    void inject(ScreenLockRestarterReceiver receiver);
}
