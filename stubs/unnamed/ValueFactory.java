// Stand-in for the Mobile Ads SDK's dependency factory type (not served).
package unnamed;

public interface ValueFactory {
    Object get();
}
