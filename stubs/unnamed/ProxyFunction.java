// Stand-in for the Mobile Ads SDK's proxy step (not served): sends the request through the client.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

public final class ProxyFunction implements Function<Object, CompletableFuture<?>> {
    public final ProxyClient proxy;
    public final int kind;

    public ProxyFunction(ProxyClient proxy, int kind) {
        this.proxy = proxy;
        this.kind = kind;
    }

    @Override
    public CompletableFuture<?> apply(Object request) {
        return proxy.send(request);
    }
}
