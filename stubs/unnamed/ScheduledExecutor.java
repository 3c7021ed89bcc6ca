// Stand-in for a Play services scheduled executor (not served): the service it schedules on.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutor {
    public final ScheduledExecutorService service;

    public ScheduledExecutor(ScheduledExecutorService service) {
        this.service = service;
    }
}
