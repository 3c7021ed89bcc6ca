package unnamed;

import com.andrognito.pinlockview.PinLockListener;
import com.telrabex.voicelock.presentation.viewmodel.PasswordViewModel;

/**
 * Takes each full PIN typed in the password dialog: a set-up's first entry asks for the PIN again;
 * a stored or verified PIN closes the dialog, then runs its callback, which may show the next one;
 * any other PIN plays the shake, which clears the pad when it ends.
 */
public final class PasscodeLockListener implements PinLockListener {
    public final PasswordFragment fragment;

    public PasscodeLockListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(String pin) {
        PasswordViewModel viewModel = fragment.getViewModel();
        // Read before enter(pin), because enter may change these fields.
        boolean firstEntry = viewModel.passwordAction == PasswordAction.SETUP && viewModel.isFirstEntry;
        boolean accepted = viewModel.enter(pin);
        fragment.updateHint();
        if (accepted) {
            // Dismissed before the callback runs, so a callback that opens another PIN dialog
            // won't find this one still showing.
            fragment.dismiss();
            fragment.getOnCompleted().invoke();
        } else if (firstEntry) {
            fragment.binding.pinLockView.resetPinLockView();
        } else {
            fragment.getEffectKeyboardAnim().start();
        }
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onPinChange(int pinLength, String intermediatePin) {
    }
}
