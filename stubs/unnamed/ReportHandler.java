// Stand-in for the Mobile Ads SDK's report handler (not served).
package unnamed;

public final class ReportHandler {
    public final ReportSink sink;
    public final String reportUrl;

    public ReportHandler(ReportSink sink, String reportUrl) {
        this.sink = sink;
        this.reportUrl = reportUrl;
    }
}
