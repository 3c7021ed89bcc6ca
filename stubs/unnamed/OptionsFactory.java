// Stand-in for a Mobile Ads SDK dependency factory (not served): makes a new Options.
package unnamed;

public final class OptionsFactory implements Provider {
    public Object create() {
        return new Options();
    }

    @Override
    public Object get() {
        return create();
    }
}
