// Stand-in for the app maker's ad-config server, which serves each app's detail (ad unit ids and
// how often ads show). No server can be reached from here, so it has no newer detail to give:
// fetchAppDetail answers null and the app keeps the detail it has stored.
package unnamed;

import com.telrabex.codebase.data.dto.AppDetailDto;

public final class AdConfigServer {
    private AdConfigServer() {
    }

    public static AppDetailDto fetchAppDetail(String packageName) {
        return null;
    }
}
