package unnamed;

import com.telrabex.voicelock.presentation.service.ScreenLockService;

/**
 * Injects the screen-lock service.
 */
public interface ServiceInjector {
    /**
     * Fills the service's injected fields, which must happen before the service relies on them.
     */
    void inject(ScreenLockService service);
}
