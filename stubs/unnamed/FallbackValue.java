// Stand-in for the Mobile Ads SDK's fallback values (not served).
package unnamed;

public enum FallbackValue {
    EMPTY("");

    public final String value;

    FallbackValue(String value) {
        this.value = value;
    }
}
