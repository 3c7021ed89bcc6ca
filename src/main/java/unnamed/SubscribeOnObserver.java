/*
 * Lets a Single subscription happen on whatever thread runs this object: run subscribes to source
 * with this as the observer, and each result goes straight to downstream on the thread where the
 * source emits. The atomic reference holds the upstream disposable, and task holds the scheduled
 * run, so dispose cancels both.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

/**
 * Subscribes to the source when run, on whatever scheduler runs it, and passes the result on.
 * Disposing it also disposes the scheduled task.
 */
public final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
    public final SingleObserver<? super T> downstream;
    public final SingleSource<? extends T> source;
    /**
     * Stays empty until the caller puts the scheduled task in it; only then can dispose cancel a
     * run that has not started.
     */
    public final SequentialDisposable task = new SequentialDisposable();

    public SubscribeOnObserver(SingleObserver<? super T> downstream, SingleSource<? extends T> source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void run() {
        source.subscribe(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only the first upstream disposable is kept, and nothing is forwarded downstream here, so
        // downstream's onSubscribe must come from the caller.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void dispose() {
        // Disposes the upstream subscription and the pending task, so the work stops whether or
        // not run has begun.
        DisposableHelper.dispose(this);
        task.dispose();
    }

    @Override
    public boolean isDisposed() {
        // Only the upstream slot is checked: disposing task on its own does not make this report
        // disposed.
        return DisposableHelper.isDisposed(get());
    }
}
