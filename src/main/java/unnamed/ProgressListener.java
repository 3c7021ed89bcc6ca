/*
 * Binder interface with one call that passes a RemoteCallback and a progress message.
 */
package unnamed;

import android.os.IInterface;

public interface ProgressListener extends IInterface {
    void notifyProgress(RemoteCallback callback, String message);
}
