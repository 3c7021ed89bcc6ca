package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pja.voicelock.R;

import io.reactivex.functions.Consumer;

/**
 * Ends "Set as lock screen" when the wallpaper could not be kept: closes the progress dialog and
 * tells why.
 */
public final class ShowErrorConsumer<T extends Throwable> implements Consumer<T> {
    public final Dialog dialog;
    public final Fragment fragment;

    public ShowErrorConsumer(Dialog dialog, Fragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void accept(T error) {
        // Dismissed first so the dialog doesn't stay up behind the toast.
        dialog.dismiss();
        // String.valueOf turns a null message into the text "null" instead of throwing.
        String message = fragment.getString(R.string.wallpaper_download_error, String.valueOf(error.getMessage()));
        // requireContext throws if the fragment is detached by the time the error arrives.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
    }
}
