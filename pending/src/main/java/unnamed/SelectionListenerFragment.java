package unnamed;

import java.util.LinkedHashSet;

public abstract class SelectionListenerFragment<S> extends androidx.fragment.app.j {
    /**
     * Keeps listeners in registration order and ignores duplicates, so add returns false for a
     * listener already present.
     */
    public final LinkedHashSet<SelectionListener<S>> onSelectionChangedListeners = new LinkedHashSet<>();

    public boolean addOnSelectionChangedListener(SelectionListener<S> listener) {
        return onSelectionChangedListeners.add(listener);
    }
}
