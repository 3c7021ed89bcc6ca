/*
 * Provider that builds a new ContextService on every get call, taking a Context and a
 * ServiceDependency from their own providers.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ServiceFactory implements Provider<ContextService> {
  public final Provider<Context> contextProvider;
  public final Provider<ServiceDependency> dependencyProvider;

  public ServiceFactory(Provider<Context> contextProvider, Provider<ServiceDependency> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public final ContextService get() {
    // The Context is fetched before the dependency, so the two providers run in that order.
    Context context = this.contextProvider.get();
    return new ContextService(context, this.dependencyProvider.get());
  }
}
