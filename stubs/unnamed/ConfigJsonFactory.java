// Stand-in for the Mobile Ads SDK's config-JSON factory (not served): where the JSON comes from.
package unnamed;

public final class ConfigJsonFactory implements Provider {
    public final Provider jsonSource;

    public ConfigJsonFactory(Provider jsonSource) {
        this.jsonSource = jsonSource;
    }

    @Override
    public Object get() {
        return jsonSource.get();
    }
}
