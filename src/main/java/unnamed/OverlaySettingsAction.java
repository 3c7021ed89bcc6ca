package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.telrabex.voicelock.presentation.view.fragment.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the system screen that grants this app the overlay permission; Home reads the outcome in
 * onActivityResult under request 1044736.
 */
public final class OverlaySettingsAction implements Function0<Unit> {
    public static final int REQUEST_CODE = 1044736;
    public final HomeFragment fragment;

    public OverlaySettingsAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // The package: URI points the settings screen at this app alone.
        Uri uri = Uri.parse("package:" + fragment.requireContext().getPackageName());
        // Home checks this same code in onActivityResult; changing only one side loses the result.
        fragment.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri), REQUEST_CODE);
        return Unit.INSTANCE;
    }
}
