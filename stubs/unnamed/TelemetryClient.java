// Stand-in for Play services' client-telemetry API key (not served).
package unnamed;

public final class TelemetryClient {
    public final String name;

    public TelemetryClient(String name) {
        this.name = name;
    }
}
