// Stand-in for the Mobile Ads SDK's ad request and its builder (not served).
package unnamed;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    /**
     * No build(), unlike the SDK.
     */
    public static final class Builder {
    }
}
