/*
 * Packs one dispatch call into a Runnable, so it can run later or on another thread. The target,
 * category, action, data and timestamp are captured at construction. Running it passes them
 * unchanged to EventDispatcher.dispatch.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final EventDispatcher target;
    public final String category;
    public final String action;
    public final Object data;
    public final long timestamp;
    
    public DeferredCall(final EventDispatcher target, final String category, final String action, final Object data, final long timestamp) {
        this.target = target;
        this.category = category;
        this.action = action;
        this.data = data;
        this.timestamp = timestamp;
    }
    
    @Override
    public final void run() {
        // Runs on the thread that calls run(), and the timestamp is the one captured at
        // construction, not the time of the run.
        this.target.dispatch(this.category, this.action, this.data, this.timestamp);
    }
}
