// Stand-in for the Mobile Ads SDK's config module (not served): provides the loaded AdConfig.
package unnamed;

public final class ConfigModule implements ValueProvider {
    public AdConfig provide() {
        return AdConfig.INSTANCE;
    }

    @Override
    public Object get() {
        return provide();
    }
}
