// Stand-in for the Mobile Ads SDK's server-response parse error (not served).
package unnamed;

public final class ServerResponseException extends Exception {
    public ServerResponseException(String message, Throwable cause) {
        super(message, cause);
    }
}
