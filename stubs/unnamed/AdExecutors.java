// Stand-in for the Mobile Ads SDK's executors (not served): a background pool and a serial queue.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor BACKGROUND = Executors.newCachedThreadPool();
    public static final Executor SERIAL = Executors.newSingleThreadExecutor();

    private AdExecutors() {
    }
}
