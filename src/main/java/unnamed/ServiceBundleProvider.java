/*
 * Assembles a ServiceBundle from eighteen injected providers each time getValue is called. Some
 * providers are cast to concrete factory types and built with create(). The JSON value is read
 * through the factory's jsonSource and checked for null. The rest are fetched with get(). The
 * parts are gathered in the same order as the ServiceBundle constructor's parameters.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class ServiceBundleProvider implements Supplier {
    public final Provider contextProvider;
    public final Provider settingsProvider;
    public final Provider jsonProvider;
    public final Provider registryProvider;
    public final Provider storeProvider;
    public final Provider taskRunnerProvider;
    public final Provider eventTrackerProvider;
    public final Provider eventReporterProvider;
    public final Provider stateMonitorProvider;
    public final Provider optionsProvider;
    public final Provider timeSourceProvider;
    public final Provider eventLoggerProvider;
    public final Provider listenerRegistryProvider;
    public final Provider contentCacheProvider;
    public final Provider dispatcherProvider;
    public final Provider viewTrackerProvider;
    public final Provider resultHandlerProvider;
    public final Provider errorHandlerProvider;

    @Override
    public final Object getValue() {
        // Each cast here must match the object that was injected, or a ClassCastException is
        // thrown at call time rather than at construction.
        Context context = (Context)this.contextProvider.get();
        // For this provider and the others cast to a factory type, create() is called directly, so
        // the provider's own get() is bypassed.
        Settings settings = (Settings)((SettingsFactory)this.settingsProvider).create();
        JSONObject json = (JSONObject)((ConfigJsonFactory)this.jsonProvider).jsonSource.get();
        // Fails early if the config JSON is null, before any of the remaining parts are built.
        Checks.checkNotNull(json);
        Registry registry = (Registry)((RegistryFactory)this.registryProvider).create();
        Store store = (Store)((StoreFactory)this.storeProvider).create();
        TaskRunner taskRunner = (TaskRunner)this.taskRunnerProvider.get();
        EventTracker eventTracker = (EventTracker)this.eventTrackerProvider.get();
        EventReporter eventReporter = (EventReporter)this.eventReporterProvider.get();
        StateMonitor stateMonitor = (StateMonitor)this.stateMonitorProvider.get();
        Options options = (Options)((OptionsFactory)this.optionsProvider).create();
        TimeSource timeSource = (TimeSource)((TimeSourceFactory)this.timeSourceProvider).create();
        EventLogger eventLogger = (EventLogger)((EventLoggerFactory)this.eventLoggerProvider).create();
        ListenerRegistry listenerRegistry = (ListenerRegistry)this.listenerRegistryProvider.get();
        ContentCache contentCache = (ContentCache)this.contentCacheProvider.get();
        Dispatcher dispatcher = (Dispatcher)this.dispatcherProvider.get();
        ViewTracker viewTracker = (ViewTracker)this.viewTrackerProvider.get();
        ResultHandler resultHandler = (ResultHandler)this.resultHandlerProvider.get();
        ErrorHandler errorHandler = (ErrorHandler)this.errorHandlerProvider.get();
        // The argument order must follow the parameter order of the ServiceBundle constructor.
        // Several parameters are typed only by these casts, so swapping two providers of
        // compatible types would not fail to compile.
        return new ServiceBundle(context, settings, json, registry, store, taskRunner, eventTracker, eventReporter, stateMonitor, options, timeSource, eventLogger, listenerRegistry, contentCache, dispatcher, viewTracker, resultHandler, errorHandler);
    }

    /**
     * The constructor only stores the providers and builds nothing, so all the work, and any
     * failure, happens in getValue.
     */
    public ServiceBundleProvider(Provider contextProvider, Provider settingsProvider, Provider jsonProvider, Provider registryProvider, Provider storeProvider, Provider taskRunnerProvider, Provider eventTrackerProvider, Provider eventReporterProvider, Provider stateMonitorProvider, Provider optionsProvider, Provider timeSourceProvider, Provider eventLoggerProvider, Provider listenerRegistryProvider, Provider contentCacheProvider, Provider dispatcherProvider, Provider viewTrackerProvider, Provider resultHandlerProvider, Provider errorHandlerProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.jsonProvider = jsonProvider;
        this.registryProvider = registryProvider;
        this.storeProvider = storeProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.stateMonitorProvider = stateMonitorProvider;
        this.optionsProvider = optionsProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.listenerRegistryProvider = listenerRegistryProvider;
        this.contentCacheProvider = contentCacheProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.viewTrackerProvider = viewTrackerProvider;
        this.resultHandlerProvider = resultHandlerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }
}
