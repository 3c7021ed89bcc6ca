/*
 * Callable that returns Boolean true only when external storage is mounted read-write; a read-only
 * mount gives false.
 */
package unnamed;

import android.os.Environment;

import java.util.concurrent.Callable;

public final class ExternalStorageChecker
    implements Callable
{

    public static final ExternalStorageChecker INSTANCE = new ExternalStorageChecker();

    @Override
    public final Object call()
    {
        return Boolean.valueOf(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()));
    }

}
