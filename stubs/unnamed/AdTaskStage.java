// Stand-in for the Mobile Ads SDK's task-stage names (not served).
package unnamed;

public enum AdTaskStage {
    ADAPTER_LOAD_AD_SYN,
    ADAPTER_LOAD_AD_ACK,
    ADAPTER_WRAP_ADAPTER,
    WEBVIEW_COOKIE
}
