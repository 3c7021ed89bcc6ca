/*
 * Tests AutoDisposable's lifecycle rules. Adding before bindLifecycle throws. ON_STOP disposes
 * what was added but leaves the container usable. After ON_DESTROY, anything added is disposed at
 * once.
 */
package com.telrabex.codebase.lib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import unnamed.LifecycleNotBoundException;

public class AutoDisposableTest {
    /**
     * The owner has no lifecycle of its own. createUnsafe builds a registry without main-thread
     * checks, so the JUnit thread can drive its events.
     */
    private final LifecycleOwner owner = () -> null;
    private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(owner);

    @Test
    public void addBeforeBindLifecycleThrows() {
        assertThrows(LifecycleNotBoundException.class, () -> new AutoDisposable().add(Disposables.empty()));
    }

    @Test
    public void stopDisposesAndStaysUsableDestroyDisposesLaterAdds() {
        AutoDisposable autoDisposable = new AutoDisposable();
        autoDisposable.bindLifecycle(lifecycle);
        // Moves the registry to STARTED, so the later ON_STOP takes it back down.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        Disposable first = Disposables.empty();
        autoDisposable.add(first);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertTrue(first.isDisposed());

        Disposable second = Disposables.empty();
        autoDisposable.add(second);
        assertFalse(second.isDisposed());
        // The item added after the stop is disposed only by the destroy.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertTrue(second.isDisposed());

        // After the destroy, add disposes the new item immediately.
        Disposable third = Disposables.empty();
        autoDisposable.add(third);
        assertTrue(third.isDisposed());
    }
}
