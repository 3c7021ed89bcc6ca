// Stand-in for a Play services clock provider (not served).
package unnamed;

public final class TimeSourceProvider implements InstanceProvider {
    public TimeSource provideTimeSource() {
        return new TimeSource();
    }

    @Override
    public Object get() {
        return provideTimeSource();
    }
}
