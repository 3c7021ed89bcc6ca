// Stand-in for the Mobile Ads SDK's app config holder (not served): its current value.
package unnamed;

public final class AppConfig {
    public volatile Object value;
}
