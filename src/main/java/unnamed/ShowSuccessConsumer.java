package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pja.voicelock.R;

import io.reactivex.functions.Consumer;

/**
 * Ends "Set as lock screen" when the wallpaper is kept: closes the progress dialog and says so.
 */
public final class ShowSuccessConsumer<T> implements Consumer<T> {
    public final Dialog dialog;
    public final Fragment fragment;

    public ShowSuccessConsumer(Dialog dialog, Fragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void accept(T result) {
        // The result itself is ignored; only that it arrived matters.
        dialog.dismiss();
        // requireContext throws if the fragment is detached when this runs.
        Toast.makeText(fragment.requireContext(), R.string.wallpaper_download_success, Toast.LENGTH_SHORT).show();
    }
}
