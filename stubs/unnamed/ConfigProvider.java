// Stand-in for a Play services config provider (not served): its module's config.
package unnamed;

public final class ConfigProvider implements InstanceProvider {
    public final Module module;

    public ConfigProvider(Object config) {
        this.module = new Module(config);
    }

    @Override
    public Object get() {
        return module.config;
    }

    public static final class Module {
        public final Object config;

        Module(Object config) {
            this.config = config;
        }
    }
}
