// Stand-in for a Mobile Ads SDK dependency factory (not served): makes a new Registry.
package unnamed;

public final class RegistryFactory implements Provider {
    public Object create() {
        return new Registry();
    }

    @Override
    public Object get() {
        return create();
    }
}
