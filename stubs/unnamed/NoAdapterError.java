// Stand-in for the Mobile Ads SDK's no-adapter error (not served).
package unnamed;

public final class NoAdapterError extends Exception {
    public NoAdapterError() {
        super("No adapter could be created for the response");
    }
}
