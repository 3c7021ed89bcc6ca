// Stand-in for the Mobile Ads SDK's context-and-config holder (not served).
package unnamed;

import android.content.Context;

import java.util.Set;

public final class ContextConfigHolder {
    public final Context context;
    public final Set<Object> listeners;
    public final AdConfig config;

    public ContextConfigHolder(Context context, Set<Object> listeners, AdConfig config) {
        this.context = context;
        this.listeners = listeners;
        this.config = config;
    }
}
