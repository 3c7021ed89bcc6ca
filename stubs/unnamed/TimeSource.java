// Stand-in for the Mobile Ads SDK's clock (not served).
package unnamed;

public class TimeSource {
}
