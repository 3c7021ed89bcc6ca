// Stand-in for the Mobile Ads SDK's log body type (not served).
package unnamed;

public class LogBody {
}
