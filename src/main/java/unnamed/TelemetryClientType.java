package unnamed;

/**
 * Defines one telemetry client constant and an array listing all of them.
 */
public final class TelemetryClientType {
    public static final TelemetryClient telemetry;
    public static final TelemetryClient[] values;
    
    static {
        telemetry = new TelemetryClient("CLIENT_TELEMETRY");
        // The array holds exactly the one constant.
        values = new TelemetryClient[] { telemetry };
    }
}
