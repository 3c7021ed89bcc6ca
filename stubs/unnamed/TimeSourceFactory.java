// Stand-in for a Mobile Ads SDK dependency factory (not served): makes a new TimeSource.
package unnamed;

public final class TimeSourceFactory implements Provider {
    public Object create() {
        return new TimeSource();
    }

    @Override
    public Object get() {
        return create();
    }
}
