// Stand-in for the Mobile Ads SDK's task event tracker (not served): the executor its tasks run on
// and the stages they have entered.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class EventTrackerBase {
    public final Executor executor;
    public final List<AdTaskStage> stages = new CopyOnWriteArrayList<>();

    public EventTrackerBase(Executor executor) {
        this.executor = executor;
    }
}
