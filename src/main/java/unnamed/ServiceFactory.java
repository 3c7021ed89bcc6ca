package unnamed;

import android.content.Context;

public final class ServiceFactory implements Provider2 {
  public final Provider2<Context> contextProvider;
  public final Provider2<ServiceDependency> dependencyProvider;

  public ServiceFactory(Provider2<Context> contextProvider, Provider2<ServiceDependency> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public final Object get() {
    Context context = this.contextProvider.get();
    return new ContextService(context, this.dependencyProvider.get());
  }
}
