// Stand-in for the Mobile Ads SDK's request-pipeline stage chain (not served).
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class StageChain {
    private final CompletableFuture<?> future;
    private final Executor executor;

    public StageChain(CompletableFuture<?> future, Executor executor) {
        this.future = future;
        this.executor = executor;
    }

    public StageChain then(Function<Object, ?> function) {
        return new StageChain(future.thenApplyAsync(function::apply, executor), executor);
    }

    public StageChain thenAsync(Function<Object, ? extends CompletableFuture<?>> function) {
        return new StageChain(future.thenComposeAsync(value -> function.apply(value).thenApply(result -> (Object) result), executor), executor);
    }

    public StageFuture build() {
        return FutureChains.copy(future, new StageFuture());
    }
}
