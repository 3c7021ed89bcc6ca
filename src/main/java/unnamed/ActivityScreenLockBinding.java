/*
 * Inflates activity_screen_lock and looks up the wallpaper image, the message text and the voice
 * and PIN buttons once, so the lock activity reads them as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pja.voicelock.R;

/**
 * Binding of activity_screen_lock.
 */
public final class ActivityScreenLockBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView imgWallpaper;
    public final TextView txtMessage;
    public final Button btnVoice;
    public final Button btnPassword;

    private ActivityScreenLockBinding(View root) {
        // The cast requires the layout's root to be a FrameLayout, or a ClassCastException is
        // thrown; findViewById gives null for any id missing from the layout.
        rootView = (FrameLayout) root;
        imgWallpaper = root.findViewById(R.id.imgWallpaper);
        txtMessage = root.findViewById(R.id.txtMessage);
        btnVoice = root.findViewById(R.id.btnVoice);
        btnPassword = root.findViewById(R.id.btnPassword);
    }

    public static ActivityScreenLockBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, inflate returns the layout's own root, whose
        // layout params are not resolved against any parent.
        return new ActivityScreenLockBinding(inflater.inflate(R.layout.activity_screen_lock, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
