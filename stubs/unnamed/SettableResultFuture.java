// Stand-in for the Mobile Ads SDK's settable future (not served).
package unnamed;

public final class SettableResultFuture extends ResultFuture {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
