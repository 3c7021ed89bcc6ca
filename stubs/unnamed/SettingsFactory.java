// Stand-in for a Mobile Ads SDK dependency factory (not served): makes a new Settings.
package unnamed;

public final class SettingsFactory implements Provider {
    public Object create() {
        return new Settings();
    }

    @Override
    public Object get() {
        return create();
    }
}
