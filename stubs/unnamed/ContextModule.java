// Stand-in for the Mobile Ads SDK's context module (not served): provides the application context.
package unnamed;

import android.content.Context;

public final class ContextModule implements ValueProvider {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public Context provide() {
        return context.getApplicationContext();
    }

    @Override
    public Object get() {
        return provide();
    }
}
