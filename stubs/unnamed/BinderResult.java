// Stand-in for a Play services binder result (not served): a flag and two binders.
package unnamed;

import android.os.IBinder;

public final class BinderResult {
    public final boolean flag;
    public final IBinder firstBinder;
    public final IBinder secondBinder;

    public BinderResult(boolean flag, IBinder firstBinder, IBinder secondBinder) {
        this.flag = flag;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
    }
}
