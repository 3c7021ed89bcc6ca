// Stand-in for the Mobile Ads SDK's result future (not served): a CompletableFuture.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class ResultFuture extends CompletableFuture<Object> {
}
