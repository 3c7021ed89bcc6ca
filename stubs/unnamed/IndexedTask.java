// Stand-in for the Mobile Ads SDK's numbered background tasks (not served). Task 5 flushes an
// EventQueue: it hands each queued event to the queue's delegate and clears its dropping flag.
package unnamed;

public final class IndexedTask implements Runnable {
    public final Object target;
    public final int index;

    public IndexedTask(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        if (index == 5) {
            EventQueue queue = (EventQueue) target;
            Object event;
            while ((event = queue.queue.poll()) != null) {
                queue.delegate.log((LogEvent) event);
            }
            queue.dropping.set(false);
        }
    }
}
