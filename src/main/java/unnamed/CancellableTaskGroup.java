/*
 * Holds a cancelled flag whose every change is passed to the optional onChanged listener, a list
 * of Cancellable tasks that cancelAll cancels one by one, and an onReset hook for subclasses.
 */
package unnamed;

import androidx.activity.Cancellable;
import androidx.core.util.Consumer;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CancellableTaskGroup {

    public Consumer<Boolean> onChanged;

    public final void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
        if (onChanged != null) {
            onChanged.accept(cancelled);
        }
    }

    /**
     * Iteration runs over a snapshot, so tasks may be added or removed while cancelAll runs.
     */
    public CopyOnWriteArrayList<Cancellable> tasks = new CopyOnWriteArrayList<>();
    public boolean cancelled = false;

    public final void cancelAll() {
        for (Cancellable task : tasks) {
            task.cancel();
        }
    }

    public abstract void onReset();
}
