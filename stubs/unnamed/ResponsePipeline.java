// Stand-in for the Mobile Ads SDK's ad-response pipeline (not served): its parts and the stages
// its steps run through.
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class ResponsePipeline {
    public final Context context;
    public final Executor executor;
    public final Listener listener;
    public final ProxyClient proxy;
    public final Stages stages;
    public Object requestConfig;
    public Object versionInfo;
    public Object engineConfig;
    public volatile StageFuture pendingResponse;

    public ResponsePipeline(Context context, Executor executor, Listener listener, ProxyClient proxy) {
        this.context = context;
        this.executor = executor;
        this.listener = listener;
        this.proxy = proxy;
        this.stages = new Stages(executor);
    }

    public interface Listener {
        void onRequest(AdRequestInfo requestInfo);

        void onResult(Object result, Throwable error);
    }

    public static final class Stages {
        private final Executor executor;
        public final List<PipelineStage> started = new CopyOnWriteArrayList<>();

        Stages(Executor executor) {
            this.executor = executor;
        }

        public StageChain begin(PipelineStage stage, CompletableFuture<?> input) {
            started.add(stage);
            return new StageChain(input, executor);
        }
    }
}
