// Stand-in for the Mobile Ads SDK's show error (not served).
package unnamed;

public final class AdShowError {
    public final String message;

    public AdShowError(String message) {
        this.message = message;
    }
}
