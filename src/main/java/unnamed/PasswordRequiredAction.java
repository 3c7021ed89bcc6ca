package unnamed;

import com.telrabex.voicelock.presentation.view.fragment.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run when the user agrees to make a PIN first (voice needs one): opens the PIN set-up.
 */
public final class PasswordRequiredAction implements Function0<Unit> {
    public final HomeFragment fragment;

    public PasswordRequiredAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // The set-up dialog opens first. refreshAll then runs at once, not after a PIN is stored.
        fragment.showPasswordDialog(PasswordAction.SETUP, new PasswordSetupAction(fragment));
        fragment.refreshAll();
        return Unit.INSTANCE;
    }
}
