// Stand-in for the Mobile Ads SDK's staged task chains (not served): runs the first task on the
// executor and returns its chain.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class TaskChain {
    private TaskChain() {
    }

    public static TaskStep begin(Callable<?> task, Executor executor, AdTaskStage stage, EventTrackerBase tracker) {
        return start(task, executor, stage, tracker);
    }

    public static TaskStep start(Callable<?> task, Executor executor, AdTaskStage stage, EventTrackerBase tracker) {
        tracker.stages.add(stage);
        CompletableFuture<Object> future = new CompletableFuture<>();
        executor.execute(() -> {
            try {
                future.complete(task.call());
            } catch (Throwable e) {
                future.completeExceptionally(e);
            }
        });
        return new TaskStep(future, executor, tracker);
    }
}
