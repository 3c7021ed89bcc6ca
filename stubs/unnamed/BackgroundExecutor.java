// Stand-in for the Mobile Ads SDK's background executor type (not served): hands work to an
// executor.
package unnamed;

import java.util.concurrent.Executor;

public final class BackgroundExecutor implements Executor {
    private final Executor executor;

    public BackgroundExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
