/*
 * Fragment base that keeps selection-change listeners in insertion order; adding a listener that
 * is already present returns false and leaves the set as it was.
 */
package unnamed;

import com.google.android.material.datepicker.OnSelectionChangedListener;

import java.util.LinkedHashSet;

public abstract class SelectionListenerFragment<S> extends androidx.fragment.app.Fragment {
    public final LinkedHashSet<OnSelectionChangedListener<S>> onSelectionChangedListeners = new LinkedHashSet<>();

    public boolean addOnSelectionChangedListener(OnSelectionChangedListener<S> listener) {
        return onSelectionChangedListeners.add(listener);
    }
}
