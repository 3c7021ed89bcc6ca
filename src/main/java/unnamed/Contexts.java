/*
 * Walks a context's chain of ContextWrapper base contexts to the Application behind it, throwing
 * IllegalStateException when the chain ends first.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds the application behind a context.
 */
public final class Contexts {
    private Contexts() {
    }

    public static Application getApplication(Context context) {
        Context current = context;
        // Stops at the first Application found, or at a context that is not a wrapper.
        while (!(current instanceof Application) && current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (current instanceof Application) {
            return (Application) current;
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }
}
