// Stand-in for a Mobile Ads SDK dependency factory (not served): makes a new EventLogger.
package unnamed;

public final class EventLoggerFactory implements Provider {
    public Object create() {
        return new EventLogger();
    }

    @Override
    public Object get() {
        return create();
    }
}
