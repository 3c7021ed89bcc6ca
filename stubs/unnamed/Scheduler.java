// Stand-in for a Play services delegating scheduler's parts (not served): how a scheduled future is
// attached, and how its outcome is reported.
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class Scheduler {
    private Scheduler() {
    }

    public interface FutureAttacher {
        ScheduledFuture attach(Completer completer);
    }

    public interface Completer {
        void set(Object value);

        void setException(Throwable error);
    }
}
