// Stand-in for a Play services settings provider (not served).
package unnamed;

public final class SettingsProvider implements InstanceProvider {
    public Settings provideSettings() {
        return new Settings();
    }

    @Override
    public Object get() {
        return provideSettings();
    }
}
