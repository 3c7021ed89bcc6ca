package unnamed;

import android.os.Handler;

/** Runs each Runnable of args on the current thread, then posts done's completion to handler. */
public final class BackgroundJobRunner implements Runnable {
    private final BackgroundJob done;
    private final Object[] args;
    private final Handler handler;

    public BackgroundJobRunner(BackgroundJob done, Object[] args, Handler handler) {
        this.done = done;
        this.args = args;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Every arg must be a Runnable; the first exception stops the rest and skips onComplete.
        for (Object work : args) {
            ((Runnable) work).run();
        }
        // Posted even when args is empty.
        handler.post(done::onComplete);
    }
}
