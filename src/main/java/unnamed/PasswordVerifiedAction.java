package unnamed;

import com.telrabex.voicelock.presentation.view.fragment.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run once the stored PIN is verified from the Password button: a new PIN is set up in its place.
 */
public final class PasswordVerifiedAction implements Function0<Unit> {
    public final HomeFragment fragment;

    public PasswordVerifiedAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // Verifying only unlocks the change. The new PIN comes from a fresh set-up dialog, and
        // Home refreshes again once it is stored.
        fragment.showPasswordDialog(PasswordAction.SETUP, new PasswordSetupAction(fragment));
        fragment.refreshAll();
        return Unit.INSTANCE;
    }
}
