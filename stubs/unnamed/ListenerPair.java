// Stand-in for the Mobile Ads SDK's listener-and-executor pair (not served).
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerPair {
    public final Object listener;
    public final Executor executor;

    public ListenerPair(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
