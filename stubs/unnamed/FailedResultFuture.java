// Stand-in for the Mobile Ads SDK's already-failed future (not served).
package unnamed;

public final class FailedResultFuture extends ResultFuture {
    public FailedResultFuture(Throwable error) {
        completeExceptionally(error);
    }
}
