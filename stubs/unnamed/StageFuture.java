// Stand-in for the Mobile Ads SDK's staged future (not served).
package unnamed;

public final class StageFuture extends PendingResult {
}
