// Stand-in for the Mobile Ads SDK's ad request parameters (not served): the ad request's network
// extras.
package unnamed;

import android.os.Bundle;

public final class RequestParams {
    public final Request adRequest = new Request();

    public static final class Request {
        public final Bundle networkExtras = new Bundle();
    }
}
