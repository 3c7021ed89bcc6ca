// Stand-in for a Mobile Ads SDK dependency factory (not served): makes a new Store.
package unnamed;

public final class StoreFactory implements Provider {
    public Object create() {
        return new Store();
    }

    @Override
    public Object get() {
        return create();
    }
}
