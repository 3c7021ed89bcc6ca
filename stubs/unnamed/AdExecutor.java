// Stand-in for the Mobile Ads SDK's ad-loading executor type (not served).
package unnamed;

import java.util.concurrent.Executor;

public interface AdExecutor extends Executor {
}
