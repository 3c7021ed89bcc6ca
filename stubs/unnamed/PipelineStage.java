// Stand-in for the Mobile Ads SDK's request-pipeline stage names (not served).
package unnamed;

public enum PipelineStage {
    PREPARE_HTTP_REQUEST,
    PROXY,
    PRE_PROCESS
}
