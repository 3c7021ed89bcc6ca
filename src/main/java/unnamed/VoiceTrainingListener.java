/*
 * Speech recognition callbacks for a voice training dialog. Most callbacks only log. onError and
 * onResults clear the view model's isRecognizing flag, set a message, and tell the dialog whether
 * the spoken text matched the view model's phrase. On a match the dialog reports success, notifies
 * its training listener with true and dismisses itself.
 */
package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.text.Spanned;
import android.text.SpannedString;
import android.util.Log;

import com.telrabex.voicelock.presentation.viewmodel.VoiceTrainingRecognizerViewModel;
import com.pja.voicelock.R;

import java.util.ArrayList;
import java.util.Locale;

public final class VoiceTrainingListener implements RecognitionListener {
    /**
     * Owner dialog; its view model and training listener are looked up on each error or result
     * callback.
     */
    public final VoiceTrainingRecognizerDialog dialog;

    public VoiceTrainingListener(VoiceTrainingRecognizerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        Log.d("VoiceTrainingRecognizerDialog", "onReadyForSpeech()...");
    }

    @Override
    public void onBeginningOfSpeech() {
        Log.d("VoiceTrainingRecognizerDialog", "onBeginningOfSpeech()...");
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        Log.d("VoiceTrainingRecognizerDialog", "onRmsChanged()...");
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
        Log.d("VoiceTrainingRecognizerDialog", "onBufferReceived()...");
    }

    @Override
    public void onEndOfSpeech() {
        Log.d("VoiceTrainingRecognizerDialog", "onEndOfSpeech()...");
    }

    @Override
    public void onError(int error) {
        Log.d("VoiceTrainingRecognizerDialog", "onError()... " + error);
        // Every error code gets the same handling: recognition stops, the try-again text is shown
        // and the dialog is told of the failure.
        VoiceTrainingRecognizerViewModel viewModel = dialog.getViewModel();
        viewModel.isRecognizing = false;
        viewModel.message.setValue(SpannedString.valueOf(
                viewModel.context.getString(R.string.voice_tryAgain)));
        dialog.onRecognitionFailed();
    }

    @Override
    public void onResults(Bundle results) {
        Log.d("VoiceTrainingRecognizerDialog", "onResults()...");
        VoiceTrainingRecognizerViewModel viewModel = dialog.getViewModel();
        final ArrayList<String> textsRecognition;
        // A null bundle is treated the same as an empty result list.
        if (results != null) {
            textsRecognition = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        } else {
            textsRecognition = null;
        }
        Log.d("VoiceTrainingRecognizerViewModel", "validateResultsRecognition()... " + textsRecognition);
        boolean isRecognized = false;
        // With no recognized text, the generic error message is shown and isRecognized stays
        // false, so the dialog gets a failure.
        if (textsRecognition == null || textsRecognition.isEmpty()) {
            viewModel.isRecognizing = false;
            viewModel.message.setValue(SpannedString.valueOf(
                    viewModel.context.getString(R.string.voice_notify_error)));
        } else {
            // Only the top recognition candidate is compared with the phrase.
            String text = textsRecognition.get(0);
            isRecognized = TextMatcher.matches(text, viewModel.phrase.value);
            if (!isRecognized) {
                // Capitalize the first letter of the recognized text for display
                String capitalized = text;
                // An empty string is left unchanged, and a first character that is not lowercase
                // is kept as it is.
                if (text.length() > 0) {
                    char first = text.charAt(0);
                    if (Character.isLowerCase(first)) {
                        StringBuilder builder = new StringBuilder();
                        char titleCase = Character.toTitleCase(first);
                        // Title case is used when it differs from upper case, as for some digraph
                        // letters; otherwise the first character is uppercased with US rules.
                        // Example: "open door" becomes "Open door".
                        if (titleCase != Character.toUpperCase(first)) {
                            builder.append(titleCase);
                        } else {
                            builder.append(text.substring(0, 1).toUpperCase(Locale.US));
                        }
                        builder.append(text.substring(1));
                        capitalized = builder.toString();
                    }
                }
                String message = viewModel.context.getString(R.string.voice_training_doNotMatch, capitalized);
                Spanned spanned = TextFormatter.toSpanned(message);
                viewModel.message.setValue(spanned);
            }
            // The recognizing flag is cleared for both matches and mismatches.
            viewModel.isRecognizing = false;
        }
        // On a match the dialog is updated first, then the callback gets true, then the dialog is dismissed. Empty
        // results and mismatches both go to onRecognitionFailed.
        if (isRecognized) {
            dialog.onRecognitionSucceeded();
            dialog.onFinishTestingListener.onTrainingResult(isRecognized);
            dialog.dismiss();
        } else {
            dialog.onRecognitionFailed();
        }
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        Log.d("VoiceTrainingRecognizerDialog", "onPartialResults()...");
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        Log.d("VoiceTrainingRecognizerDialog", "onEvent()...");
    }
}
