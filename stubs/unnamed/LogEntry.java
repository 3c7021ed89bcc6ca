// Stand-in for the Mobile Ads SDK's log record type (not served).
package unnamed;

public class LogEntry {
}
