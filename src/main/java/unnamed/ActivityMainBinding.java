/*
 * Wraps an already inflated activity_main root so it can be used as a ViewBinding; getRoot returns
 * the same LinearLayout it was given.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ActivityMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
