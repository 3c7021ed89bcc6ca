// Stand-in for the Mobile Ads SDK's service bundle (not served): the parts it was built from, in
// order.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ServiceBundle {
    public final List<Object> parts;

    public ServiceBundle(Object... parts) {
        this.parts = Arrays.asList(parts);
    }
}
