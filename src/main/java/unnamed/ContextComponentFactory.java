/*
 * Builds a new ContextComponent on each get() from four providers, each cast to its concrete
 * provider type at call time.
 */
package unnamed;

import android.content.Context;

public final class ContextComponentFactory implements InstanceFactory {
    public final InstanceProvider contextProvider;
    public final InstanceProvider configProvider;
    public final InstanceProvider clockProvider;
    public final InstanceProvider settingsProvider;

    public ContextComponentFactory(InstanceProvider contextProvider2, InstanceProvider configProvider2, InstanceProvider clockProvider2, InstanceProvider settingsProvider2) {
        this.contextProvider = contextProvider2;
        this.configProvider = configProvider2;
        this.clockProvider = clockProvider2;
        this.settingsProvider = settingsProvider2;
    }

    @Override
    public final Object get() {
        // A provider of any other type throws ClassCastException here; the config is read from the
        // provider's module field rather than through a provide method.
        return new ContextComponent(((ContextProvider) contextProvider).provideContext(), ((ConfigProvider) configProvider).module.config, ((TimeSourceProvider) clockProvider).provideTimeSource(), ((SettingsProvider) settingsProvider).provideSettings());
    }
}
