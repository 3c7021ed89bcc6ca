// Stand-in for a Mobile Ads SDK mediation adapter (not served): told whom to report to, then asked
// to load with the request's network extras.
package unnamed;

import android.os.Bundle;

public interface AdAdapter {
    void setListener(AdapterLoadListener listener);

    void loadAd(Bundle networkExtras);
}
