package unnamed;

import android.app.Activity;

/**
 * The activity's component: the application's, reached through the activity's application.
 */
public final class ActivityComponentManager implements GeneratedComponentManager<Object> {
    private final Activity activity;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        // Goes through the application, so every activity gets the same component.
        return AppComponent.of(activity);
    }
}
