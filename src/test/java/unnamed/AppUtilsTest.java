/*
 * Checks that AppUtils.runOnUiThread runs its task on the main thread, whether it is called from
 * the main thread or from another one.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Test
    public void runOnUiThreadRunsOnTheMainThreadFromAnyThread() throws InterruptedException {
        Thread main = Thread.currentThread();
        Thread[] ranOn = new Thread[2];
        AppUtils.runOnUiThread(() -> ranOn[0] = Thread.currentThread());
        Thread background = new Thread(() -> AppUtils.runOnUiThread(() -> ranOn[1] = Thread.currentThread()));
        background.start();
        background.join();
        // The background call only posts its task, so the looper is idled before the recorded
        // thread is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(main, ranOn[0]);
        assertSame(main, ranOn[1]);
    }
}
