// Stand-in for a Play services scheduled task wrapper (not served): runs the task and reports its
// outcome to the completer.
package unnamed;

public final class CompletingRunnable implements Runnable {
    public final ScheduledExecutor executor;
    public final Runnable task;
    public final Scheduler.Completer completer;

    public CompletingRunnable(ScheduledExecutor executor, Runnable task, Scheduler.Completer completer) {
        this.executor = executor;
        this.task = task;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            task.run();
            completer.set(null);
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}
