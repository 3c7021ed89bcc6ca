/*
 * Runnable that, when run, unregisters the held lifecycle callbacks from the held Application, so
 * the removal can be handed to code that runs it later.
 */
package unnamed;

import android.app.Application;

public final class LifecycleUnregisterTask
    implements Runnable {

    public final Application application;
    public final LifecycleTracker.LifecycleCallbacks callbacks;

    public LifecycleUnregisterTask(Application application, LifecycleTracker.LifecycleCallbacks callbacks)
    {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public final void run()
    {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
