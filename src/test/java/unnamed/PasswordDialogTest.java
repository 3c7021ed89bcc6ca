/*
 * Shows PasswordFragment from the child fragment manager of a bare host fragment on MainActivity,
 * types PINs by clicking the pad's digit buttons, and runs the main looper so animations finish.
 * The tests check the hint text, the PIN stored in app preferences, how many times the completion
 * callback ran and whether the dialog is still found under its class name. SETUP needs the same
 * PIN twice before storing it, while VERIFY accepts only the stored PIN.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.pja.voicelock.R;
import com.telrabex.voicelock.presentation.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import kotlin.Unit;

/** The PIN dialog shown the way HomeFragment shows it: from a fragment's child fragment manager. */
@RunWith(RobolectricTestRunner.class)
public class PasswordDialogTest {
    private MainActivity activity;
    private Fragment home;
    /**
     * Counts calls of the completion callback set in show.
     */
    private int completions;

    @Before
    public void startHome() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A plain Fragment is enough as host; only its child fragment manager is used.
        home = new Fragment();
        // The navigation host makes its destination the primary navigation fragment.
        activity.getSupportFragmentManager().beginTransaction().add(home, "home").setPrimaryNavigationFragment(home).commitNow();
    }

    private PasswordFragment show(PasswordAction action) {
        PasswordFragment dialog = new PasswordFragment();
        Bundle args = new Bundle();
        // The action travels as its enum name under "password_action".
        args.putString("password_action", action.name());
        dialog.setArguments(args);
        // The callback is a Kotlin function returning Unit, hence Unit.INSTANCE.
        dialog.setOnCompleted(() -> {
            completions++;
            return Unit.INSTANCE;
        });
        dialog.showDialog(home.getChildFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** Presses each digit of the PIN on the dialog's pad, as a user does. */
    public static void pressKeys(PasswordFragment dialog, String pin) {
        // For each digit, every pad child whose text is that digit is clicked; every child must be
        // a Button or the cast fails, and a digit with no key is skipped without error.
        for (char digit : pin.toCharArray()) {
            for (int i = 0; i < dialog.binding.pinLockView.getChildCount(); i++) {
                Button key = (Button) dialog.binding.pinLockView.getChildAt(i);
                if (key.getText().toString().equals(String.valueOf(digit))) {
                    key.performClick();
                }
            }
        }
    }

    private void type(PasswordFragment dialog, String pin) {
        pressKeys(dialog, pin);
        // Lets a shake run to its end, which clears the pad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private String hint(PasswordFragment dialog) {
        return dialog.binding.txtPasscodeHint.getText().toString();
    }

    private boolean shown() {
        // The dialog is looked up by the tag equal to its class name; null means it was dismissed
        // or never shown.
        return home.getChildFragmentManager().findFragmentByTag(PasswordFragment.class.getName()) != null;
    }

    private String storedPin() {
        return AppComponent.of(activity).appPreferences().getPassword();
    }

    @Test
    public void setupStoresThePinTypedTwiceAndRunsTheCallbackOnce() {
        PasswordFragment dialog = show(PasswordAction.SETUP);
        assertEquals(activity.getString(R.string.passcode_hint_enterPasscode), hint(dialog));
        type(dialog, "1234");
        assertEquals(activity.getString(R.string.passcode_hint_reenterPasscode), hint(dialog));
        // After the first entry nothing is stored and the hint asks for the PIN again.
        assertNull(storedPin());
        type(dialog, "1234");
        assertEquals("1234", storedPin());
        assertEquals(1, completions);
        assertFalse(shown());
    }

    @Test
    public void setupWithTwoDifferentPinsStoresNothingShakesAndAsksAgain() {
        PasswordFragment dialog = show(PasswordAction.SETUP);
        type(dialog, "1234");
        // The pad's keys are added 1 to 9, delete, then 0, so children 0, 1, 2 and 4 type 1235,
        // which does not match 1234.
        dialog.binding.pinLockView.getChildAt(0).performClick();
        dialog.binding.pinLockView.getChildAt(1).performClick();
        dialog.binding.pinLockView.getChildAt(2).performClick();
        dialog.binding.pinLockView.getChildAt(4).performClick();
        // The shake starts on the mismatched fourth digit, before the looper runs.
        assertTrue(dialog.getEffectKeyboardAnim().isStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(storedPin());
        assertEquals(0, completions);
        // The hint goes back to the first prompt, so the next two entries start a fresh setup.
        assertEquals(activity.getString(R.string.passcode_hint_enterPasscode), hint(dialog));
        assertTrue(shown());
        type(dialog, "5555");
        type(dialog, "5555");
        assertEquals("5555", storedPin());
        assertEquals(1, completions);
    }

    @Test
    public void verifyRefusesAnyOtherPinAndAcceptsTheStoredOne() {
        AppComponent.of(activity).appPreferences().setPassword("2468");
        PasswordFragment dialog = show(PasswordAction.VERIFY);
        assertEquals(activity.getString(R.string.passcode_hint_verifyPasscode), hint(dialog));
        // One digit off the stored PIN is refused and leaves the dialog up.
        type(dialog, "2469");
        assertEquals(0, completions);
        assertTrue(shown());
        type(dialog, "2468");
        assertEquals(1, completions);
        assertFalse(shown());
    }

    @Test
    public void toolbarBackClosesTheDialog() {
        PasswordFragment dialog = show(PasswordAction.SETUP);
        android.view.ViewGroup toolbar = dialog.binding.toolbar;
        // The toolbar's navigation button is an ImageButton child; the first one found is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown());
        // Back from the toolbar closes only the dialog, not the activity, and does not count as
        // completion.
        assertFalse(activity.isFinishing());
        assertEquals(0, completions);
    }
}
