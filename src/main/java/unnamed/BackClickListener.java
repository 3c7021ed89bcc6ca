package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * A screen's back arrow: returns to the screen it was opened from.
 */
public class BackClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public BackClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment must sit in a NavHostFragment, or findNavController throws.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
