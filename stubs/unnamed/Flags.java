// Stand-in for the Mobile Ads SDK's internal flag list (not served): the flags the loose SDK
// pieces read, with their defaults.
package unnamed;

public final class Flags {
    public static final Flag eventQueueCapacity = new Flag("event_queue_capacity", 100);
    public static final Flag eventQueueFlushIntervalMs = new Flag("event_queue_flush_interval_ms", 60000);
    public static final Flag listenerSetEnabled = new Flag("listener_set_enabled", Boolean.TRUE);
    public static final Flag viewTextEnabled = new Flag("view_text_enabled", Boolean.FALSE);

    private Flags() {
    }
}
