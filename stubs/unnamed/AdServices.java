// Stand-in for the Mobile Ads SDK's service registry (not served): the web-view helpers and the
// JavaScript engine factory. No JavaScript engine is rebuilt here: a function hands its input on.
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final WebViews webViews = new WebViews();
    public final EngineFactory engineFactory = new EngineFactory();

    public static final class WebViews {
        public CookieManager getCookieManager(Context context) {
            try {
                return CookieManager.getInstance();
            } catch (RuntimeException e) {
                AdLog.error("Cookie manager unavailable", e);
                return null;
            }
        }
    }

    public static final class EngineFactory {
        public Engine obtain(Context context, Object versionInfo, Object engineConfig) {
            return new Engine();
        }
    }

    public static final class Engine {
        public JsFunction getFunction(String name, RequestSerializer serializer, ResponseDeserializer deserializer) {
            return new JsFunction(name);
        }
    }
}
