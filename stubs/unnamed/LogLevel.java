// Stand-in for the Mobile Ads SDK's log level type (not served).
package unnamed;

public class LogLevel {
}
