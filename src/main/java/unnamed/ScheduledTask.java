/*
 * Defers scheduling until attach is called. attach wraps the stored runnable in a
 * CompletingRunnable together with the given completer. It then schedules that wrapper on the
 * executor's service after the stored delay and returns the resulting ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements Scheduler.FutureAttacher
{
    public final ScheduledExecutor executor;
    public final Runnable runnable;
    public final long delay;
    public final TimeUnit unit;

    public ScheduledTask(ScheduledExecutor scheduledExecutor, Runnable runnable, long delay, TimeUnit timeUnit)
    {
        this.executor = scheduledExecutor;
        this.runnable = runnable;
        this.delay = delay;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture attach(Scheduler.Completer completer)
    {
        ScheduledExecutor scheduledExecutor = this.executor;
        Runnable runnable = this.runnable;
        long delay = this.delay;
        TimeUnit timeUnit = this.unit;

        // Each call builds and schedules a new wrapper, so attaching twice schedules the runnable
        // twice.
        ScheduledFuture schedule = scheduledExecutor.service.schedule(new CompletingRunnable(scheduledExecutor, runnable, completer), delay, timeUnit);

        return schedule;
    }
}
