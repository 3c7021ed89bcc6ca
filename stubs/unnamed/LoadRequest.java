// Stand-in for the Mobile Ads SDK's ad load request (not served): holds the request parameters.
package unnamed;

public final class LoadRequest {
    public final Holder paramsHolder;

    public LoadRequest(RequestParams params) {
        this.paramsHolder = new Holder(params);
    }

    public static final class Holder {
        public final Object value;

        Holder(Object value) {
            this.value = value;
        }
    }
}
