/*
 * Factory whose get builds one of nine values chosen by kind, taking inputs from providerA and
 * providerB. Kinds 0, 1 and 6 pair a listener with the background executor, and kind 2 pairs a
 * listener with an executor from providerB. Kinds 3, 4 and 5 build holders and handlers from a
 * provider and a module. Kind 7 starts a cookie task with a timeout, and any other kind builds a
 * background context task.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SwitchingProvider implements ValueFactory {
    public final int kind;
    public final ValueProvider providerA;
    public final ValueProvider providerB;

    /**
     * The constructor takes (providerA, providerB, kind); kinds 0, 1 and 6 use only providerA, and
     * default uses only providerB.
     */
    public SwitchingProvider(ValueProvider provider, ValueProvider provider2, int i) {
        this.kind = i;
        this.providerA = provider;
        this.providerB = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ValueProvider provider = this.providerA;
                GatedListener gatedListener = (GatedListener) provider.get();
                BackgroundExecutor backgroundExecutor = AdExecutors.background;
                Checks.notNull(backgroundExecutor);
                // When the listenerSetEnabled flag is off, the set is empty, so the gated listener
                // is fetched but not included.
                Set listeners = ((Boolean) FlagConfig.instance.reader.read(Flags.listenerSetEnabled)).booleanValue() ? Collections.singleton(new ListenerPair(gatedListener, backgroundExecutor)) : Collections.emptySet();
                Checks.notNull(listeners);
                return listeners;
            case 1:
                StageListener stageListener = (StageListener) this.providerA.get();
                BackgroundExecutor backgroundExecutor2 = AdExecutors.background;
                Checks.notNull(backgroundExecutor2);
                return new ListenerPair(stageListener, backgroundExecutor2);
            case 2:
                return new ListenerPair((ExecutorListener) this.providerA.get(), (Executor) this.providerB.get());
            case 3:
                Context context = (Context) this.providerA.get();
                // Kinds 3, 4, 5 and default cast a provider to a module type and call provide; if
                // the kind does not match the provider, the cast throws ClassCastException.
                AdConfig config = ((ConfigModule) this.providerB).provide();
                // Each call gets its own new, empty HashSet.
                return new ContextConfigHolder(context, new HashSet<>(), config);
            case 4:
                return new ServerDataTracker(((ServerDataModule) this.providerA).provide(), (TimeSource) this.providerB.get());
            case 5:
                return new ReportHandler((ReportSink) this.providerA.get(), ((ReportConfigModule) this.providerB).provide());
            case 6:
                SignalListener signalListener = (SignalListener) this.providerA.get();
                BackgroundExecutor backgroundExecutor3 = AdExecutors.background;
                Checks.notNull(backgroundExecutor3);
                return new ListenerPair(signalListener, backgroundExecutor3);
            case 7:
                EventTrackerBase tracker = (AdEventTracker) this.providerA.get();
                Context context2 = (Context) this.providerB.get();
                CookieManager cookieManager = AdServices.instance.webViews.getCookieManager(context2);
                AdTaskStage stage = AdTaskStage.WEBVIEW_COOKIE;
                TaskStep step = TaskChain.start(new CookieCallable(cookieManager, 1), tracker.executor, stage, tracker);
                // The cookie read is limited by timeout(1L), and FallbackValue.EMPTY, passed
                // through the fallback function, replaces any Exception raised by the chain.
                TaskStep timedStep = step.timeout(1L);
                Class<Exception> exceptionClass = Exception.class;
                FallbackValue fallback = FallbackValue.EMPTY;
                return timedStep.catching(exceptionClass, new FallbackFunction(fallback, 2)).build();
            default:
                BackgroundExecutor backgroundExecutor4 = AdExecutors.background;
                Checks.notNull(backgroundExecutor4);
                Context context3 = ((ContextModule) this.providerB).provide();
                return new BackgroundContextTask(backgroundExecutor4, context3);
        }
    }
}
