// Stand-in for the Mobile Ads SDK's web-view cookie task (not served): the cookies the web views
// keep for the ad pages, or none.
package unnamed;

import android.webkit.CookieManager;

import java.util.concurrent.Callable;

public final class CookieCallable implements Callable<Object> {
    static final String AD_PAGES = "https://ads.invalid";

    public final CookieManager cookieManager;
    public final int kind;

    public CookieCallable(CookieManager cookieManager, int kind) {
        this.cookieManager = cookieManager;
        this.kind = kind;
    }

    @Override
    public Object call() {
        String cookies = cookieManager == null ? null : cookieManager.getCookie(AD_PAGES);
        return cookies == null ? "" : cookies;
    }
}
