package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.pja.voicelock.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's confirm dialogs.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** Asks the user to make a PIN first; OK runs the action, Cancel only closes. */
    public static AlertDialog showConfirmDialog(Context context, Function0<Unit> action) {
        // OK runs the action, and the builder's button dismisses the dialog on its own. Cancel has
        // a null listener, so it only closes. show() builds, displays and returns the dialog.
        return new AlertDialog.Builder(context)
                .setMessage(R.string.voice_passwordRequired)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> action.invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
