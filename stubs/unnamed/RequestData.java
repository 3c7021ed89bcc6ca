// Stand-in for the Mobile Ads SDK's request data (not served).
package unnamed;

public class RequestData {
}
