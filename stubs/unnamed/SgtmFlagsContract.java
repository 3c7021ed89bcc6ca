// Stand-in for the measurement library's server-side tagging flags contract (not served).
package unnamed;

public interface SgtmFlagsContract {
    void initialize();

    boolean isClientDevEnabled();

    boolean isServiceEnabled();
}
