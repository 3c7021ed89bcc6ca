// Stand-in for the Mobile Ads SDK's trace factory (not served).
package unnamed;

import android.content.Context;

public final class TraceFactory {
    private TraceFactory() {
    }

    public static TraceSpan create(Context context, int kind) {
        return new TraceSpan(kind);
    }
}
