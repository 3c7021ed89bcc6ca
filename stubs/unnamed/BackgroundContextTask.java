// Stand-in for the Mobile Ads SDK's background task bound to a context (not served).
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class BackgroundContextTask {
    public final Executor executor;
    public final Context context;

    public BackgroundContextTask(Executor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
