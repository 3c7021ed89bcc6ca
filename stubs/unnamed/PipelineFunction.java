// Stand-in for the Mobile Ads SDK's response-pipeline step (not served): hands the normalized
// response on.
package unnamed;

import java.util.function.Function;

public final class PipelineFunction implements Function<Object, Object> {
    public final ResponsePipeline pipeline;
    public final int kind;

    public PipelineFunction(ResponsePipeline pipeline, int kind) {
        this.pipeline = pipeline;
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        return response;
    }
}
