package unnamed;

import android.view.View;

/**
 * Told of a created view: onView by the binding dialogs, onViewEvent by the binding fragments.
 */
public interface ViewCallback {
    /**
     * Empty defaults let an implementer override only the call it receives.
     */
    default void onView(View view) {
    }

    default void onViewEvent(View view) {
    }
}
