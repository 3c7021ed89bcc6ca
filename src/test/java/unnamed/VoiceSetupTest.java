/*
 * Drives the voice set-up dialogs from a bare host fragment on MainActivity: the notice dialog
 * leads to the record dialog, which opens the training list. Clicking a phrase there opens a
 * recognizer dialog, whose results are injected through Robolectric's shadow SpeechRecognizer. The
 * first test goes through all three phrases and checks that Next saves the voice phrase and runs
 * the completion callback once. The others check that a mismatch, an empty result or an error
 * leaves a phrase unfinished, and how RECORD_AUDIO is requested, with or without a rationale
 * snackbar.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pja.voicelock.R;
import com.telrabex.voicelock.presentation.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

/** Voice set-up from the dialogs HomeFragment shows, with speech results given through the shadow recognizer. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSetupTest {
    private MainActivity activity;
    private Fragment home;
    /**
     * Counts calls of the record dialog's completion callback.
     */
    private int completions;

    @Before
    public void startHome() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = new Fragment();
        // The host must be the primary navigation fragment, as the navigation host would make it,
        // and commitNow adds it before any dialog is shown.
        activity.getSupportFragmentManager().beginTransaction().add(home, "home").setPrimaryNavigationFragment(home).commitNow();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fragments are looked up by the tag equal to their class name; casting a missing fragment
     * gives null.
     */
    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        return type.cast(manager.findFragmentByTag(type.getName()));
    }

    private VoiceTrainingFragment showTraining() {
        new VoiceTrainingFragment().showDialog(home.getChildFragmentManager());
        idle();
        // Returns the instance the manager holds, found by tag, rather than assuming it is the one
        // just created.
        return shown(home.getChildFragmentManager(), VoiceTrainingFragment.class);
    }

    /** Clicks a phrase and answers its recognizer dialog with what was "heard". */
    private VoiceTrainingRecognizerDialog say(VoiceTrainingFragment training, int position, String... heard) {
        // The row must already be laid out, or findViewHolderForAdapterPosition gives null and the
        // click throws.
        training.binding.lstVoiceTraining.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        VoiceTrainingRecognizerDialog dialog = shown(training.getChildFragmentManager(), VoiceTrainingRecognizerDialog.class);
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(heard)));
        // The latest recognizer is the one the dialog created on the click, so the results reach
        // that dialog.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        idle();
        return dialog;
    }

    /**
     * Depth-first search for a TextView showing exactly the given text anywhere under view.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // The loop condition checks the type on every round, so a view that is not a group ends
        // the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void noticeThenRecordThenTrainingKeepTheVoice() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceNoticeDialog notice = new VoiceNoticeDialog();
        // The notice's callback opens the record dialog on the same host, and the record dialog's
        // callback counts completions, so one chain covers all three steps.
        notice.onCompleted = () -> {
            VoiceRecordDialog record = new VoiceRecordDialog();
            record.onCompleted = () -> {
                completions++;
                return Unit.INSTANCE;
            };
            record.showDialog(home.getChildFragmentManager());
            return Unit.INSTANCE;
        };
        notice.showDialog(home.getChildFragmentManager());
        idle();
        notice.binding.btnOK.performClick();
        idle();
        assertNull(shown(home.getChildFragmentManager(), VoiceNoticeDialog.class));
        // OK on the record dialog closes it and opens the training list, found below.
        shown(home.getChildFragmentManager(), VoiceRecordDialog.class).binding.btnOK.performClick();
        idle();
        assertNull(shown(home.getChildFragmentManager(), VoiceRecordDialog.class));
        VoiceTrainingFragment training = shown(home.getChildFragmentManager(), VoiceTrainingFragment.class);
        assertEquals(3, training.voiceTrainingAdapter.getItemCount());

        for (int i = 0; i < 3; i++) {
            assertFalse(training.binding.btnNext.isEnabled());
            // Two candidate transcriptions; the phrase is expected to succeed and its recognizer
            // dialog to close.
            say(training, i, "open my phone", "open my home");
            assertEquals(PhraseState.SUCCESS, training.getViewModel().phrases.get(i).state);
            assertNull(shown(training.getChildFragmentManager(), VoiceTrainingRecognizerDialog.class));
        }
        assertTrue(training.binding.btnNext.isEnabled());
        // Nothing is saved before Next, even with all three phrases done.
        assertNull(AppComponent.of(activity).appPreferences().getVoice());
        training.binding.btnNext.performClick();
        idle();
        assertEquals(activity.getString(R.string.voice_phrase), AppComponent.of(activity).appPreferences().getVoice());
        assertEquals(1, completions);
        assertNull(shown(home.getChildFragmentManager(), VoiceTrainingFragment.class));
    }

    @Test
    public void mismatchEmptyResultsAndErrorsLeaveThePhraseUnfinished() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceTrainingFragment training = showTraining();
        VoiceTrainingRecognizerDialog dialog = say(training, 0, "open the door");
        // The message shows what was heard with its first letter in upper case, formatted through
        // TextFormatter.
        String doNotMatch = TextFormatter.toSpanned(activity.getString(R.string.voice_training_doNotMatch, "Open the door")).toString();
        assertEquals(doNotMatch, dialog.binding.txtMessage.getText().toString());
        assertEquals(PhraseState.NORMAL, training.getViewModel().phrases.get(0).state);
        assertTrue(dialog.isAdded());

        dialog.binding.btnSpeak.performClick();
        // An empty bundle carries no result list and gives the generic error message.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(new Bundle());
        idle();
        assertEquals(activity.getString(R.string.voice_notify_error), dialog.binding.txtMessage.getText().toString());

        dialog.binding.btnSpeak.performClick();
        // A recognizer error gives the try-again message; the phrase stays unfinished and Next
        // stays disabled.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        idle();
        assertEquals(activity.getString(R.string.voice_tryAgain), dialog.binding.txtMessage.getText().toString());
        assertEquals(PhraseState.NORMAL, training.getViewModel().phrases.get(0).state);
        assertFalse(training.binding.btnNext.isEnabled());
    }

    @Test
    public void withoutTheMicrophoneThePermissionIsAskedWithTheRationaleWhenDue() {
        // RECORD_AUDIO is not granted in this test, so showing the training list requests it; the
        // list is then dismissed at once.
        showTraining().dismiss();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.RECORD_AUDIO));

        // Once a rationale is due, the list shows the rationale snackbar instead of asking, so the
        // last request stays the same until the snackbar's action is clicked.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        VoiceTrainingFragment training = showTraining();
        View root = training.binding.getRoot();
        assertTrue(showsText(root, activity.getString(R.string.permission_rationale)));
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
        View action = root.findViewById(com.google.android.material.R.id.snackbar_action);
        assertNotNull(action);
        action.performClick();
        idle();
        assertNotSame(asked, shadowOf(activity).getLastRequestedPermission());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.RECORD_AUDIO));
    }
}
