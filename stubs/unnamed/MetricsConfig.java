// Stand-in for the Mobile Ads SDK's signal-collection config (not served).
package unnamed;

public class MetricsConfig {
}
