/*
 * Inflates dialog_voice_training_recognizer and looks up its two text views and the speak button
 * once, so callers read them from final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pja.voicelock.R;

/**
 * Binding of dialog_voice_training_recognizer: the phrase to say, the recognizer's message and a
 * button to speak again.
 */
public final class DialogVoiceTrainingRecognizerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView txtPhrase;
    public final TextView txtMessage;
    public final Button btnSpeak;

    /**
     * findViewById yields null for an id missing from the layout; the fields are stored without a
     * check.
     */
    private DialogVoiceTrainingRecognizerBinding(LinearLayout root) {
        rootView = root;
        txtPhrase = root.findViewById(R.id.txtPhrase);
        txtMessage = root.findViewById(R.id.txtMessage);
        btnSpeak = root.findViewById(R.id.btnSpeak);
    }

    public static DialogVoiceTrainingRecognizerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent gives the root its layout params; it is added to parent only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialog_voice_training_recognizer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast fails if the layout's root is not a LinearLayout.
        return new DialogVoiceTrainingRecognizerBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
