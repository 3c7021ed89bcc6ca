/*
 * Runs speech recognition for one training phrase. The phrase is decoded from the "data" argument
 * into the view model and shown on screen. Listening starts as soon as the message observer is
 * attached, and again on each Speak click. The button stays disabled until onRecognitionFailed
 * enables it. The recognizer's results go to a VoiceTrainingListener built around this dialog.
 */
package unnamed;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import androidx.lifecycle.ViewModelProvider;

import com.pja.voicelock.R;
import com.telrabex.voicelock.App;
import com.telrabex.voicelock.presentation.viewmodel.VoiceTrainingRecognizerViewModel;

/**
 * Listens for one training phrase (given as JSON under "data"): the speech recognizer's results go
 * to VoiceTrainingListener, which shows what went wrong here or reports a match to
 * onFinishTestingListener.
 */
public class VoiceTrainingRecognizerDialog extends BaseBindingDialog<DialogVoiceTrainingRecognizerBinding> implements OutsideCancelableDialog {
    public FinishTestingListener onFinishTestingListener;
    public SpeechRecognizer speechRecognizer;

    public VoiceTrainingRecognizerDialog() {
        super(DialogVoiceTrainingRecognizerBinding::inflate);
    }

    /**
     * Makes a new provider on each call, but it is scoped to this dialog's store, so every call
     * returns the same view model instance.
     */
    public final VoiceTrainingRecognizerViewModel getViewModel() {
        return new ViewModelProvider(this).get(VoiceTrainingRecognizerViewModel.class);
    }

    @Override
    public void initData() {
        // requireArguments throws IllegalStateException when the dialog has no arguments.
        getViewModel().phrase = App.gson.fromJson(requireArguments().getString("data"), Phrase.class);
        binding.txtPhrase.setText(getViewModel().phrase.value);
    }

    @Override
    public void initListeners() {
        binding.btnSpeak.setOnClickListener(view -> startListening());
    }

    @Override
    public void initObservers() {
        getViewModel().message.observe(getViewLifecycleOwner(), binding.txtMessage::setText);
        // Listening starts right after the observer is attached, so the speak-now message set by
        // startListening is shown.
        startListening();
    }

    public final void startListening() {
        // The recognizer is created once and reused by later Speak clicks, and its listener holds
        // this dialog.
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext());
            speechRecognizer.setRecognitionListener(new VoiceTrainingListener(this));
        }
        getViewModel().isRecognizing = true;
        getViewModel().message.setValue(getString(R.string.voice_speakNow));
        // Disabled so that Speak cannot be pressed again while a recognition is running.
        binding.btnSpeak.setEnabled(false);
        speechRecognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM));
    }

    /** The message already says what went wrong; the user may speak again. */
    public final void onRecognitionFailed() {
        // Does nothing when there is no binding.
        if (binding != null) {
            binding.btnSpeak.setEnabled(true);
        }
    }

    public final void onRecognitionSucceeded() {
        getViewModel().phrase.state = PhraseState.SUCCESS;
    }

    @Override
    public void onDestroy() {
        // Releases the recognizer. The field is null if listening never started.
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        super.onDestroy();
    }
}
