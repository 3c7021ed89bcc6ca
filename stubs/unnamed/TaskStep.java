// Stand-in for a step of the Mobile Ads SDK's staged task chains (not served).
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class TaskStep {
    private final CompletableFuture<Object> future;
    private final Executor executor;
    private final EventTrackerBase tracker;

    TaskStep(CompletableFuture<Object> future, Executor executor, EventTrackerBase tracker) {
        this.future = future;
        this.executor = executor;
        this.tracker = tracker;
    }

    public TaskStep stage(AdTaskStage stage) {
        return new TaskStep(future.thenApply(value -> {
            tracker.stages.add(stage);
            return value;
        }), executor, tracker);
    }

    /** Waits for the previous step, then for the other future, and goes on with the latter's value. */
    public TaskStep awaiting(CompletableFuture<?> other) {
        return new TaskStep(future.thenCompose(value -> other.thenApply(result -> (Object) result)), executor, tracker);
    }

    public TaskStep transform(Function<Object, ?> function) {
        return new TaskStep(future.thenApplyAsync(function::apply, executor), executor, tracker);
    }

    public TaskStep timeout(long seconds) {
        return new TaskStep(future.orTimeout(seconds, TimeUnit.SECONDS), executor, tracker);
    }

    public <E extends Throwable> TaskStep catching(Class<E> type, Function<Throwable, ?> fallback) {
        return new TaskStep(future.handle((value, error) -> {
            Throwable cause = error instanceof CompletionException && error.getCause() != null ? error.getCause() : error;
            if (cause == null) {
                return value;
            }
            if (type.isInstance(cause)) {
                return fallback.apply(cause);
            }
            throw error instanceof CompletionException ? (CompletionException) error : new CompletionException(error);
        }), executor, tracker);
    }

    public ResultFuture build() {
        ResultFuture result = new ResultFuture();
        future.whenComplete((value, error) -> {
            if (error != null) {
                result.completeExceptionally(error instanceof CompletionException && error.getCause() != null ? error.getCause() : error);
            } else {
                result.complete(value);
            }
        });
        return result;
    }
}
