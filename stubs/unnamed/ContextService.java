// Stand-in for a Play services context-bound service (not served).
package unnamed;

import android.content.Context;

public final class ContextService {
    public final Context context;
    public final ServiceDependency dependency;

    public ContextService(Context context, ServiceDependency dependency) {
        this.context = context;
        this.dependency = dependency;
    }
}
