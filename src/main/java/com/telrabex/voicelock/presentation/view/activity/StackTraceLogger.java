/*
 * Shared RxJava error consumer that prints the received throwable's stack trace to standard error.
 */
package com.telrabex.voicelock.presentation.view.activity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class StackTraceLogger<T> implements Consumer {
    public static final StackTraceLogger INSTANCE = new StackTraceLogger<>();

    public StackTraceLogger() {
    }

    @Override
    public final void accept(Object o) {
        // Anything other than a Throwable fails this cast; null fails the check below.
        Throwable th = (Throwable) o;
        Intrinsics.checkNotNullParameter(th, "it");
        th.printStackTrace();
    }
}
