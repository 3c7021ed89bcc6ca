// Stand-in for the Mobile Ads SDK's value supplier type (not served).
package unnamed;

public interface Supplier {
    Object getValue();
}
