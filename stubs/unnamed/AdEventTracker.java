// Stand-in for the Mobile Ads SDK's ad event tracker (not served).
package unnamed;

import java.util.concurrent.Executor;

public final class AdEventTracker extends EventTrackerBase {
    public AdEventTracker(Executor executor) {
        super(executor);
    }
}
