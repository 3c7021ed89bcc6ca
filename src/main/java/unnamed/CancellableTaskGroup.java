package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CancellableTaskGroup {

    public ValueConsumer<Boolean> onChanged;

    public final void setCancelled(boolean cancelled1) {
        cancelled = cancelled1;
        if (onChanged != null) {
            onChanged.accept(cancelled1);
        }
    }

    public CopyOnWriteArrayList<CancellableTask> tasks = new CopyOnWriteArrayList<>();
    public boolean cancelled = false;

    public final void cancelAll() {
        for (CancellableTask task : tasks) {
            task.cancel();
        }
    }

    public abstract void onReset();
}
