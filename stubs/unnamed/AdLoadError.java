// Stand-in for the Mobile Ads SDK's load error (not served).
package unnamed;

public final class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }
}
