// Stand-in for the Mobile Ads SDK's report sink type (not served).
package unnamed;

public interface ReportSink {
}
