/*
 * Ties RxJava subscriptions to an Android lifecycle. bindLifecycle registers this object as an
 * observer and creates the CompositeDisposable; add collects subscriptions into it; ON_STOP clears
 * them and ON_DESTROY disposes the container. Until bindLifecycle runs the container is null, so
 * both lifecycle callbacks do nothing and add throws LifecycleNotBoundException.
 */
package com.telrabex.codebase.lib;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LifecycleNotBoundException;
import androidx.lifecycle.LifecycleObserver;

public final class AutoDisposable implements LifecycleObserver {
    /**
     * Null until bindLifecycle runs; isInitialized reports exactly this.
     */
    public CompositeDisposable compositeDisposable;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroyed() {
        if (isInitialized()) {
            CompositeDisposable disposables = compositeDisposable;
            if (disposables != null) {
                // Unlike clear, dispose leaves the container unusable: anything added to it
                // afterwards is disposed at once.
                disposables.dispose();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
                throw null;
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStopped() {
        if (isInitialized()) {
            CompositeDisposable disposables = compositeDisposable;
            if (disposables != null) {
                // Disposes the current entries but keeps the container usable
                disposables.clear();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
                throw null;
            }
        }
    }

    /**
     * Callers must bind first; BaseActivity does so in onCreate before any of its setup hooks run.
     */
    public final void add(Disposable disposable) {
        if (isInitialized()) {
            CompositeDisposable disposables = compositeDisposable;
            if (disposables != null) {
                disposables.add(disposable);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
                throw null;
            }
        } else {
            throw new LifecycleNotBoundException();
        }
    }

    /**
     * Each call creates a fresh container, so disposables added before a second call are no longer
     * reached by later stop or destroy events.
     */
    public final void bindLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        compositeDisposable = new CompositeDisposable();
    }

    public final boolean isInitialized() {
        return compositeDisposable != null;
    }
}
