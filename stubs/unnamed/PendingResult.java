// Stand-in for the Mobile Ads SDK's pending result future (not served): a CompletableFuture.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class PendingResult extends CompletableFuture<Object> {
}
