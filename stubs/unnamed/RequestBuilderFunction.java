// Stand-in for the Mobile Ads SDK's request-building step (not served): hands the request on.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

public final class RequestBuilderFunction implements Function<Object, CompletableFuture<?>> {
    public final ResponsePipeline pipeline;
    public final AdRequestInfo requestInfo;

    public RequestBuilderFunction(ResponsePipeline pipeline, AdRequestInfo requestInfo) {
        this.pipeline = pipeline;
        this.requestInfo = requestInfo;
    }

    @Override
    public CompletableFuture<?> apply(Object request) {
        return FutureChains.completed(request);
    }
}
