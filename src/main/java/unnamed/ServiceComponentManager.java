package unnamed;

import android.app.Service;

/**
 * The service's component: the application's, reached through the service's application.
 */
public final class ServiceComponentManager implements GeneratedComponentManager<Object> {
    private final Service service;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public Object generatedComponent() {
        // The service has no component of its own; every call returns the application's.
        return AppComponent.of(service);
    }
}
