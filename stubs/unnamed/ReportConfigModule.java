// Stand-in for the Mobile Ads SDK's report config module (not served).
package unnamed;

public final class ReportConfigModule implements ValueProvider {
    public final String reportUrl;

    public ReportConfigModule(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public String provide() {
        return reportUrl;
    }

    @Override
    public Object get() {
        return provide();
    }
}
