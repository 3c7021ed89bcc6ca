package unnamed;

import com.telrabex.voicelock.presentation.view.fragment.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run once a new PIN is stored: Home shows it as set.
 */
public final class PasswordSetupAction implements Function0<Unit> {
    public final HomeFragment fragment;

    public PasswordSetupAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // Runs after the dialog has closed, so Home redraws with the new PIN stored.
        fragment.refreshAll();
        return Unit.INSTANCE;
    }
}
