// Stand-in for a Play services context component (not served): its context, config, clock and
// settings.
package unnamed;

import android.content.Context;

public final class ContextComponent {
    public final Context context;
    public final Object config;
    public final TimeSource clock;
    public final Settings settings;

    public ContextComponent(Context context, Object config, TimeSource clock, Settings settings) {
        this.context = context;
        this.config = config;
        this.clock = clock;
        this.settings = settings;
    }
}
