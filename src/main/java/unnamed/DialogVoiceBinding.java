/*
 * Inflates dialog_voice and looks up the message text and OK button once, keeping them in final
 * fields for callers.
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
 * Binding of dialog_voice: a message and an OK button.
 */
public final class DialogVoiceBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView txtMessage;
    public final Button btnOK;

    private DialogVoiceBinding(LinearLayout root) {
        rootView = root;
        txtMessage = root.findViewById(R.id.txtMessage);
        btnOK = root.findViewById(R.id.btnOK);
    }

    public static DialogVoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still uses parent for the root's layout params; the root is
        // added to parent only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogVoiceBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
