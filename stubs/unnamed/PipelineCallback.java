// Stand-in for the Mobile Ads SDK's response-pipeline callback (not served): tells the pipeline's
// listener the outcome.
package unnamed;

import java.util.function.BiConsumer;

public final class PipelineCallback implements BiConsumer<Object, Throwable> {
    public final ResponsePipeline pipeline;
    public final int kind;

    public PipelineCallback(ResponsePipeline pipeline, int kind) {
        this.pipeline = pipeline;
        this.kind = kind;
    }

    @Override
    public void accept(Object result, Throwable error) {
        pipeline.listener.onResult(result, error);
    }
}
