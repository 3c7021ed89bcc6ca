// Stand-in for the Mobile Ads SDK's adapter-creation error (not served).
package unnamed;

public final class AdapterCreationException extends Exception {
    public AdapterCreationException(String message, Throwable cause) {
        super(message, cause);
    }
}
