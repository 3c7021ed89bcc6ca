// Stand-in for the Mobile Ads SDK's future helpers (not served), over CompletableFuture.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class FutureChains {
    private FutureChains() {
    }

    public static PendingResult completed(Object value) {
        PendingResult result = new PendingResult();
        result.complete(value);
        return result;
    }

    static <R extends CompletableFuture<Object>> R copy(CompletableFuture<?> source, R target) {
        source.whenComplete((value, error) -> {
            if (error != null) {
                target.completeExceptionally(error instanceof CompletionException && error.getCause() != null ? error.getCause() : error);
            } else {
                target.complete(value);
            }
        });
        return target;
    }

    public static PendingResult transform(CompletableFuture<?> future, Function<Object, ?> function, Executor executor) {
        return copy(future.thenApplyAsync(function::apply, executor), new PendingResult());
    }

    public static PendingResult transformAsync(CompletableFuture<?> future, Function<Object, ? extends CompletableFuture<?>> function, Executor executor) {
        return copy(future.thenComposeAsync(value -> function.apply(value).thenApply(result -> (Object) result), executor), new PendingResult());
    }

    public static void addCallback(CompletableFuture<?> future, BiConsumer<Object, Throwable> callback, Executor executor) {
        future.whenCompleteAsync(callback::accept, executor);
    }
}
