// Stand-in for the Mobile Ads SDK's ad-request info (not served): its request data.
package unnamed;

public final class AdRequestInfo {
    public final RequestData requestData;

    public AdRequestInfo(RequestData requestData) {
        this.requestData = requestData;
    }
}
