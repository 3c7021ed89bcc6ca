// Stand-in for the Mobile Ads SDK's ad-server client (not served). The ad server can't be reached
// here, so every request fails.
package unnamed;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

public class ProxyClient {
    public CompletableFuture<?> send(Object request) {
        PendingResult result = new PendingResult();
        result.completeExceptionally(new IOException("The ad server can't be reached"));
        return result;
    }
}
