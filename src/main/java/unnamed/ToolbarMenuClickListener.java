/*
 * Handles Home's toolbar menu. The settings item navigates to the settings destination through
 * Home's nav controller, and the click is reported as handled.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import com.pja.voicelock.R;
import com.telrabex.voicelock.presentation.view.fragment.HomeFragment;

/**
 * Home's toolbar menu: Settings opens the settings screen.
 */
public final class ToolbarMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final HomeFragment fragment;

    public ToolbarMenuClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menuSettings) {
            NavHostFragment.findNavController(fragment).navigate(R.id.actSettingsFragment);
            return true;
        }
        // Any other item returns false, so its click is left unhandled here.
        return false;
    }
}
