// Stand-in for the Mobile Ads SDK's flag registry (not served): initialize loads each flag's
// value into AdConfig, from the "ad_flags" preferences where one is stored, else its default.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdFlags {
    public static final AdFlag BACKGROUND_INIT = new AdFlag("background_init", Boolean.FALSE);
    private static final AdFlag[] ALL = {BACKGROUND_INIT};

    private AdFlags() {
    }

    public static void initialize(Context context) {
        SharedPreferences stored = context.getSharedPreferences("ad_flags", Context.MODE_PRIVATE);
        for (AdFlag flag : ALL) {
            Object value = flag.defaultValue instanceof Boolean
                    ? stored.getBoolean(flag.key, (Boolean) flag.defaultValue) : flag.defaultValue;
            AdConfig.INSTANCE.flags.put(flag, value);
        }
    }
}
