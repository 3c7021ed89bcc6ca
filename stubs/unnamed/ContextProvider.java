// Stand-in for a Play services context provider (not served).
package unnamed;

import android.content.Context;

public final class ContextProvider implements InstanceProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context provideContext() {
        return context;
    }

    @Override
    public Object get() {
        return provideContext();
    }
}
