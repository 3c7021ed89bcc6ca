/*
 * Resets the PasswordFragment's pin pad when the animation ends, reading the fragment's binding at
 * that moment rather than a view kept earlier.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Clears the pin pad once the wrong-PIN shake has ended.
 */
public final class EffectKeyboardAnimListener extends AnimatorListenerAdapter {
    public final PasswordFragment fragment;

    public EffectKeyboardAnimListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // No reset happens when the binding is null by then.
        if (fragment.binding != null) {
            fragment.binding.pinLockView.resetPinLockView();
        }
    }
}
