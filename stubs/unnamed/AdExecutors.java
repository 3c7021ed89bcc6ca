// Stand-in for the Mobile Ads SDK's executors (not served): a background pool and a serial queue,
// and the background pool as the SDK's own BackgroundExecutor type.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor BACKGROUND = Executors.newCachedThreadPool();
    public static final Executor SERIAL = Executors.newSingleThreadExecutor();
    public static final BackgroundExecutor background = new BackgroundExecutor(BACKGROUND);

    private AdExecutors() {
    }
}
