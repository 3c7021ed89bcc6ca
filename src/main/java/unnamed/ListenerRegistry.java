/*
 * Holds listener entries; unregister finds entries by listener identity, flags each one as removed
 * and drops it.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry
{
    public final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList<>();

    public final void unregister(RegisteredListener listener)
    {
        // The loop runs over a snapshot, so removing entries inside it is allowed and every
        // duplicate entry is removed.
        for (ListenerEntry entry : listeners)
            if (entry.listener == listener)
            {
                entry.removed = true;
                listeners.remove(entry);
            }

    }
}
