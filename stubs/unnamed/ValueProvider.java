// Stand-in for the Mobile Ads SDK's dependency provider type (not served).
package unnamed;

public interface ValueProvider {
    Object get();
}
