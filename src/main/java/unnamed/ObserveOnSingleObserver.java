/*
 * Sits between an upstream Single and its downstream observer. It hands itself downstream as the
 * Disposable, stores the success value or the error when it arrives, and schedules itself so that
 * run delivers the result on the scheduler's thread. The atomic reference first holds the upstream
 * disposable and then the scheduled task.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Delivers the upstream's result to the downstream on the given scheduler.
 */
public final class ObserveOnSingleObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
    public final SingleObserver<? super T> downstream;
    public final Scheduler scheduler;
    private T value;
    private Throwable error;

    public ObserveOnSingleObserver(SingleObserver<? super T> downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce rejects a second subscription, so downstream sees onSubscribe at most once;
        // passing this instead of d lets a later dispose cancel the scheduled delivery as well.
        if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(T value) {
        // The value is stored before scheduling so that run can read it. replace swaps in the task
        // without disposing the old upstream disposable.
        this.value = value;
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void onError(Throwable e) {
        this.error = e;
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
        // An error wins; when error is null the result counts as a success, so a null value is
        // passed on as onSuccess(null).
        if (error != null) {
            downstream.onError(error);
        } else {
            downstream.onSuccess(value);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Reports true once dispose has stored the disposed marker, and replace then disposes any
        // task scheduled after that point.
        return DisposableHelper.isDisposed(get());
    }
}
