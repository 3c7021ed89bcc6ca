// Stand-in for the Mobile Ads SDK's ad-response loader (not served): its pipeline.
package unnamed;

public final class AdResponseLoader {
    public final ResponsePipeline pipeline;

    public AdResponseLoader(ResponsePipeline pipeline) {
        this.pipeline = pipeline;
    }
}
