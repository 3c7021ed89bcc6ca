// Stand-in for the measurement flags' context type (not served).
package unnamed;

import android.content.Context;

public abstract class FlagsContextBase {
    public abstract Context getContext();

    public abstract FileOverrides getHermeticOverrides();
}
