// Stand-in for the Mobile Ads SDK's ad-request settings (not served).
package unnamed;

public class RequestSettings {
}
