/*
 * Buffers log events in memory for a delegate sink and caps how many can wait. The capacity and
 * the flush interval are read from FlagStore once, in the constructor. The constructor also
 * schedules a repeating IndexedTask on the given executor. log() only queues events, while
 * format() goes straight to the delegate.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventQueue implements EventSink {
    public final EventSink delegate;
    public final LinkedBlockingQueue queue;
    public final int capacity;
    public final AtomicBoolean dropping;

    public EventQueue(EventSink delegate, ScheduledExecutorService service) {
        this.delegate = delegate;
        this.queue = new LinkedBlockingQueue();
        Flag capacityFlag = Flags.eventQueueCapacity;
        FlagStore store = FlagStore.INSTANCE;
        // The Integer value is unboxed into an int here, so later flag changes do not affect this
        // instance.
        this.capacity = (Integer) store.values.get(capacityFlag);
        this.dropping = new AtomicBoolean(false);
        long interval = (Integer) store.values.get(Flags.eventQueueFlushIntervalMs);
        // The interval is used as both the initial delay and the period, so the first run comes
        // one interval after construction.
        service.scheduleAtFixedRate(new IndexedTask(this, 5), interval, interval, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void log(LogEvent l) {
        // Example: with capacity 100 and 100 queued events, the next call queues one marker, so
        // the size becomes 101. Later calls return without queuing anything while dropping stays
        // true.
        if (this.queue.size() >= this.capacity) {
            // When full, a single "dropped_event" marker is queued until the flag is cleared.
            if (!this.dropping.getAndSet(true)) {
                LogEvent droppedEvent = LogEvent.create("dropped_event");
                Map<String, String> params = l.getParams();
                if (params.containsKey("action")) {
                    droppedEvent.addParam("dropped_action", params.get("action"));
                }
                // LinkedBlockingQueue is unbounded here, so offer() does not refuse the marker
                // even though capacity was reached.
                this.queue.offer(droppedEvent);
            }
            return;
        }
        this.queue.offer(l);
    }

    @Override
    public final String format(LogEvent l) {
        return delegate.format(l);
    }
}
